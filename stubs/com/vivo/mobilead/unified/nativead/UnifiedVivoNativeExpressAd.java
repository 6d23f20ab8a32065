// Stand-in for the vivo ad SDK's native express ad: a green placeholder, as wide as the params ask,
// with a "×" close control.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandIn;

public class UnifiedVivoNativeExpressAd extends StandIn {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams adParams, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        answer(activity, () -> {
            VivoNativeExpressView view = new VivoNativeExpressView(activity);
            placeholder(view, 0xFF2E7D32, "×", () -> listener.onAdClick(view), () -> listener.onAdClose(view),
                    adParams.getNativeExpressWidth(), 200);
            listener.onAdReady(view);
            listener.onAdShow(view);
        }, listener::onAdFailed);
    }
}
