/*
 * Loads one native express ad for an activity and, once it is ready, shows the returned view in a
 * full-width container laid over the activity's content. loadNativeAd first tears down any earlier
 * ad through destroyNative, then builds parameters with an express width of 360 and starts
 * loading. The listener's onAdReady stores the view, attaches the media listener and hands the
 * view to renderAd. The ad view, the ad object and the container are shared fields that
 * destroyNative clears together, and it also runs when the user closes the ad.
 */
package com.unity3d.player.application.advertise.natives;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class NativeAdvertise {

    private static final String TAG = "uuuuuuuuuuuuuuuuuuuuuuuu";
    private FrameLayout mAdContainer;
    private final Activity activity;
    private UnifiedVivoNativeExpressAd unifiedVivoNativeExpressAd;
    private VivoNativeExpressView vivoNativeExpressView;
    /**
     * onAdReady is the only place that sets vivoNativeExpressView, and onAdClose calls
     * destroyNative so the container leaves the layout as soon as the ad is closed; the other
     * callbacks only log.
     */
    private final UnifiedVivoNativeExpressAdListener nativeExpressAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            Log.d(TAG, "NativeExpress onAdReady");
            vivoNativeExpressView = adView;
            vivoNativeExpressView.setMediaListener(mediaListener);
            renderAd(vivoNativeExpressView);
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e(TAG, "NativeExpress onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdClick(VivoNativeExpressView nativeExpressView) {
            Log.d(TAG, "NativeExpress onAdClick");
        }

        @Override
        public void onAdShow(VivoNativeExpressView nativeExpressView) {
            Log.d(TAG, "NativeExpress onAdShow");
        }

        @Override
        public void onAdClose(VivoNativeExpressView nativeExpressView) {
            Log.d(TAG, "NativeExpress onAdClose");
            destroyNative();
        }
    };
    private final MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "Native Video Start");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "Native Video Pause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "Native Video Play");
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "Native Video Completion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "Native Video Cached");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.e(TAG, "Native Video Error: " + vivoAdError.getMsg());
        }
    };

    public NativeAdvertise(Activity activity) {
        this.activity = activity;
    }

    /**
     * The container is built only while the field is null, and addContentView layers it on top of
     * the existing content at full width, wrapped height and centred; later calls reuse it until
     * destroyNative clears it.
     */
    private void renderAd(VivoNativeExpressView adView) {
        if (mAdContainer == null) {
            mAdContainer = new FrameLayout(activity);
            FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            containerParams.gravity = Gravity.CENTER;
            activity.addContentView(mAdContainer, containerParams);
        }
        // Clearing first keeps a single ad view in the container even when a second ad becomes
        // ready.
        mAdContainer.removeAllViews();
        // A view can have only one parent, and addView throws IllegalStateException for a view
        // that is still attached elsewhere, so it is detached first.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // The ad keeps its own width and is centred inside the full-width container.
        adParams.gravity = Gravity.CENTER_HORIZONTAL;
        mAdContainer.addView(adView, adParams);
    }

    public void loadNativeAd() {
        // Clearing the view, ad and container first means the next onAdReady builds a fresh
        // container instead of stacking onto an old one.
        destroyNative();
        AdParams adParams = new AdParams.Builder("YOUR_NATIVE_AD_POSITION_ID")
                .setNativeExpressWidth(360)
                .build();
        unifiedVivoNativeExpressAd = new UnifiedVivoNativeExpressAd(activity, adParams, nativeExpressAdListener);
        unifiedVivoNativeExpressAd.loadAd();
    }

    /**
     * Every step is null-guarded, so calling this with nothing loaded, or twice in a row, only
     * logs.
     */
    public void destroyNative() {
        if (vivoNativeExpressView != null) {
            vivoNativeExpressView.destroy();
            vivoNativeExpressView = null;
        }
        if (unifiedVivoNativeExpressAd != null) {
            unifiedVivoNativeExpressAd = null;
        }
        if (mAdContainer != null) {
            // The container is detached from the activity's layout before the field is cleared;
            // otherwise a later renderAd, seeing null, would add a second container over the
            // first.
            ViewGroup parent = (ViewGroup) mAdContainer.getParent();
            if (parent != null) {
                parent.removeView(mAdContainer);
            }
            mAdContainer.removeAllViews();
            mAdContainer = null;
        }
        Log.d(TAG, "Native resources destroyed.");
    }

}
