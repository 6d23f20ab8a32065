// Stand-in for the vivo ad SDK's log helper: writes through android.util.Log.
package com.vivo.mobilead.util;

import android.util.Log;

public class VADLog {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
