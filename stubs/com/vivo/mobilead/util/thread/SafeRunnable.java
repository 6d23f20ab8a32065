// Stand-in for the vivo ad SDK's SafeRunnable: run() calls safelyRun() and logs what it throws.
package com.vivo.mobilead.util.thread;

import com.vivo.mobilead.util.VADLog;

public abstract class SafeRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            safelyRun();
        } catch (Throwable e) {
            VADLog.e("SafeRunnable", e.getMessage());
        }
    }

    public abstract void safelyRun();
}
