/*
 * Wraps the vivo union SDK's login for one activity: login first registers an account callback and
 * only then asks the SDK to sign in, so a listener is in place before any answer can arrive.
 */
package com.unity3d.player.application.login;

import android.app.Activity;
import android.util.Log;

import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * Signs the player in through the vivo union SDK. Only a sign-in reaches the callback; a cancel is
 * logged.
 */
public class VivoLogin {
    private static final String TAG = "uuuuuuuuuuuuuuuuuuuuuuuu";
    private final Activity activity;

    public VivoLogin(Activity activity) {
        this.activity = activity;
    }

    public void login(VivoLoginCallBack callBack) {
        VivoUnionSDK.registerAccountCallback(activity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String userName, String openId, String authToken) {
                Log.i(TAG, "onVivoAccountLogin: " + openId);
                // userName and authToken go no further than this method; the caller learns only
                // that a sign-in happened.
                callBack.onSuccessLogin();
            }

            @Override
            public void onVivoAccountLoginCancel() {
                Log.i(TAG, "onVivoAccountLoginCancel");
            }
        });
        VivoUnionSDK.login(activity);
    }
}
