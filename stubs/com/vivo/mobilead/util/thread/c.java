// Stand-in for the vivo ad SDK's thread helper: b(Runnable) runs the task on a background thread.
package com.vivo.mobilead.util.thread;

public class c {
    public static void b(Runnable runnable) {
        new Thread(runnable, "vivo-ad-worker").start();
    }
}
