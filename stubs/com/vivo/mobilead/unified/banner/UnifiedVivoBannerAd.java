// Stand-in for the vivo ad SDK's banner: a blue placeholder with a "×" close control.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandIn;

public class UnifiedVivoBannerAd extends StandIn {
    private final Activity activity;
    private final UnifiedVivoBannerAdListener listener;

    /**
     * adParams is ignored here; the SDK's banner uses its position id.
     */
    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        answer(activity, () -> {
            listener.onAdReady(placeholder(new FrameLayout(activity), 0xFF1565C0, "×",
                    listener::onAdClick, listener::onAdClose, 320, 50));
            listener.onAdShow();
        }, listener::onAdFailed);
    }
}
