// Stand-in for the vivo ad SDK's reward video: once cached and shown it plays through, reporting
// show, start, completion, reward and close in that order.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandIn;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd extends StandIn {
    private final Activity activity;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;
    private boolean cached;

    /**
     * AdParams is ignored in this stub, unlike the vivo ad SDK, which takes the ad position to
     * load from it.
     */
    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        answer(activity, () -> {
            listener.onAdReady();
            cached = true;
            mediaListener.onVideoCached();
        }, listener::onAdFailed);
    }

    public void showAd(Activity activity) {
        if (!cached) {
            return;
        }
        cached = false;
        handler.post(() -> {
            listener.onAdShow();
            mediaListener.onVideoStart();
            mediaListener.onVideoCompletion();
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }
}
