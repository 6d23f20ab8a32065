/*
 * Loads a reward video ad, plays it once its media is cached, and forwards each ad event to Unity
 * as a message. loadVideoAd stores the caller's VideoUnityParameter, creates the ad with both
 * listeners and starts loading. The media listener's onVideoCached calls showVideoAd, which shows
 * the ad on the stored activity. Each ad-listener callback calls UnitySendMessage with the three
 * strings stored for that event, read at indices 0, 1 and 2 as target object, method and message.
 * The other media callbacks only log.
 */
package com.unity3d.player.application.advertise.video;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class VideoAdvertise {
    private static final String TAG = "uuuuuuuuuuuuuuuuuuuuuuuu";
    private Activity activity;
    private UnifiedVivoRewardVideoAd unifiedVivoRewardVideoAd;
    private VideoUnityParameter videoUnityParameter;
    /**
     * Every callback reads videoUnityParameter, so loadVideoAd must run before any event arrives;
     * values are read when the event fires, so strings set later on the same object are picked up.
     */
    private UnifiedVivoRewardVideoAdListener unifiedVivoRewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            UnityPlayer.UnitySendMessage(
                    videoUnityParameter.getOnAdReady(0),
                    videoUnityParameter.getOnAdReady(1),
                    videoUnityParameter.getOnAdReady(2));
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e(TAG, "onAdFailed: " + vivoAdError.toString());
            UnityPlayer.UnitySendMessage(
                    videoUnityParameter.getOnAdFailed(0),
                    videoUnityParameter.getOnAdFailed(1),
                    videoUnityParameter.getOnAdFailed(2));
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
            UnityPlayer.UnitySendMessage(
                    videoUnityParameter.getOnAdClick(0),
                    videoUnityParameter.getOnAdClick(1),
                    videoUnityParameter.getOnAdClick(2));
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
            UnityPlayer.UnitySendMessage(
                    videoUnityParameter.getOnAdShow(0),
                    videoUnityParameter.getOnAdShow(1),
                    videoUnityParameter.getOnAdShow(2));
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            UnityPlayer.UnitySendMessage(
                    videoUnityParameter.getOnAdClose(0),
                    videoUnityParameter.getOnAdClose(1),
                    videoUnityParameter.getOnAdClose(2));
        }

        // The reward message is sent from its own callback, separate from onAdClose, so Unity can
        // tell a closed ad from a rewarded one.
        @Override
        public void onRewardVerify() {
            Log.d(TAG, "onRewardVerify");
            UnityPlayer.UnitySendMessage(
                    videoUnityParameter.getOnRewardVerify(0),
                    videoUnityParameter.getOnRewardVerify(1),
                    videoUnityParameter.getOnRewardVerify(2));
        }
    };
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.e(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        // Showing is driven by caching rather than by onAdReady, so the video plays without a
        // separate call once its media is on the device.
        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
            showVideoAd();
        }
    };

    public VideoAdvertise(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call replaces both the parameter object and the ad object, so callbacks from then on
     * read the new parameters.
     */
    public void loadVideoAd(VideoUnityParameter videoUnityParameter) {
        this.videoUnityParameter = videoUnityParameter;
        AdParams adParams = new AdParams.Builder("YOUR_REWARD_VIDEO_AD_POSITION_ID").build();
        unifiedVivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adParams, unifiedVivoRewardVideoAdListener);
        unifiedVivoRewardVideoAd.setMediaListener(mediaListener);
        unifiedVivoRewardVideoAd.loadAd();
    }

    private void showVideoAd() {
        // Does nothing when no ad has been created yet, that is, before the first loadVideoAd.
        if (unifiedVivoRewardVideoAd != null) {
            unifiedVivoRewardVideoAd.showAd(activity);
        }
    }

}
