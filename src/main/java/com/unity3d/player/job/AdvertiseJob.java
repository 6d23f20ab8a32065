/*
 * Builds the four ad helpers for one Activity and routes each show request through
 * InitAdvertise.initAllAd. The real load is passed in as a callback, so it runs only when
 * initAllAd invokes that callback. InitAdvertise receives the Application, while the banner,
 * native and video helpers receive the Activity. The splash callback is the exception: instead of
 * loading an ad, it leaves the current Activity for SplashAdvertiseActivity.
 */
package com.unity3d.player.job;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.unity3d.player.application.advertise.banner.BannerAdvertise;
import com.unity3d.player.application.advertise.init.InitAdvertise;
import com.unity3d.player.application.advertise.natives.NativeAdvertise;
import com.unity3d.player.application.advertise.splash.SplashAdvertiseActivity;
import com.unity3d.player.application.advertise.video.VideoAdvertise;
import com.unity3d.player.application.advertise.video.VideoUnityParameter;

public class AdvertiseJob {
    private Application application;
    private Activity activity;

    private final String TAG = "uuuuuuuuuuuuuuuuuuuuuuuu";

    private InitAdvertise initAdvertise;
    private BannerAdvertise bannerAdvertise;
    private NativeAdvertise nativeAdvertise;
    private VideoAdvertise videoAdvertise;

    public AdvertiseJob(Activity activity) {
        this.application = activity.getApplication();
        this.activity = activity;

        initAdvertise = new InitAdvertise(application);
        bannerAdvertise = new BannerAdvertise(activity);
        nativeAdvertise = new NativeAdvertise(activity);
        videoAdvertise = new VideoAdvertise(activity);
    }

    public void showSplash() {
        Log.d(TAG, "showSplash↴ ");

        initAdvertise.initAllAd(() -> {
            // 跳转到splashActivity中
            Intent intent = new Intent(activity, SplashAdvertiseActivity.class);
            activity.startActivity(intent);
            // Called right after startActivity so the switch fades in and out instead of using the
            // default animation. finish() then removes this Activity, so back navigation does not
            // return to it.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            activity.finish();
        });
    }

    public void showBanner() {
        Log.d(TAG, "showBanner↴ ");
        initAdvertise
                .initAllAd(() -> bannerAdvertise.loadBannerAd());
    }

    public void showNative() {
        Log.d(TAG, "showNative↴ ");
        initAdvertise
                .initAllAd(() -> nativeAdvertise.loadNativeAd());
    }

    public void showVideo(VideoUnityParameter param) {
        Log.d(TAG, "showVideo↴ ");
        initAdvertise
                .initAllAd(() -> videoAdvertise.loadVideoAd(param));
    }
}
