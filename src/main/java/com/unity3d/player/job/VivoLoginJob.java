/*
 * Runs the login flow for an Activity and starts the splash ad through AdvertiseJob once VivoLogin
 * invokes its callback.
 */
package com.unity3d.player.job;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.unity3d.player.application.login.VivoLogin;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class VivoLoginJob {

    private Context context;

    private final String TAG = "uuuuuuuuuuuuuuuuuuuuuuuu";

    private VivoLogin vivoLogin;
    private AdvertiseJob advertiseJob;

    public VivoLoginJob(Context context) {
        this.context = context;
        // The constructor needs an Activity; any other Context fails this cast with
        // ClassCastException.
        Activity activity = (Activity) context;

        vivoLogin = new VivoLogin(activity);
        advertiseJob = new AdvertiseJob(activity);
    }

    public void showLogin() {
        Log.d(TAG, "showLogin: ");
        // Consent is reported before login starts.
        VivoUnionSDK.onPrivacyAgreed(context);

        vivoLogin
                .login(() -> {
                    advertiseJob.showSplash();
                });
    }

}
