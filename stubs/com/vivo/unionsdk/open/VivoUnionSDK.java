// Stand-in for the vivo union (sign-in) SDK: login answers on the main thread, a signed-in account
// once the privacy agreement has been agreed, a cancel before that.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class VivoUnionSDK {
    private static boolean privacyAgreed;
    private static VivoAccountCallback accountCallback;

    public static void onPrivacyAgreed(Context context) {
        privacyAgreed = true;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        VivoAccountCallback callback = accountCallback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (privacyAgreed) {
                callback.onVivoAccountLogin("vivo player", UUID.randomUUID().toString(), UUID.randomUUID().toString());
            } else {
                callback.onVivoAccountLoginCancel();
            }
        });
    }
}
