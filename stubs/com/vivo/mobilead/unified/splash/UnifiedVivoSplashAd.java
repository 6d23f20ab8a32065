// Stand-in for the vivo ad SDK's splash ad: a purple placeholder with a "Skip" control; its time is
// over five seconds after it shows. No bidding: getPrice() is 0.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandIn;

public class UnifiedVivoSplashAd extends StandIn {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;

    /**
     * adParams is ignored here, unlike the vivo ad SDK, which takes the ad position from it.
     */
    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        answer(activity, () -> {
            listener.onAdReady(placeholder(new FrameLayout(activity), 0xFF6A1B9A, "Skip",
                    listener::onAdClick, this::skip, 0, 0));
            listener.onAdShow();
            handler.postDelayed(listener::onAdTimeOver, 5000);
        }, listener::onAdFailed);
    }

    private void skip() {
        destroy();
        listener.onAdSkip();
    }

    public int getPrice() {
        return 0;
    }

    public void sendWinNotification(int price) {
    }
}
