/*
 * Loads a banner ad through the ad SDK and shows it in a full-width container pinned to the top of
 * the activity's content. loadBannerAd builds a new banner ad object with a 30-second refresh
 * interval. The SDK then calls the shared listener, whose onAdReady passes the ad view to
 * renderAd. The container is created on the first render and reused after that. destroyBanner,
 * called directly or when the ad is closed, releases both the ad object and the container, so a
 * later render builds a fresh container.
 */
package com.unity3d.player.application.advertise.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class BannerAdvertise {
    private static final String TAG = "uuuuuuuuuuuuuuuuuuuuuuuu";
    private final Activity activity;
    private FrameLayout mAdContainer;
    private UnifiedVivoBannerAd unifiedVivoBannerAd;
    /**
     * One listener serves every banner ad this instance creates; only the ready and close events
     * change state, and the others only log.
     */
    private final UnifiedVivoBannerAdListener unifiedVivoBannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "Banner onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e(TAG, "Banner onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdReady(View view) {
            Log.d(TAG, "Banner onAdReady");
            renderAd(view);
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "Banner onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "Banner onAdClose");
            // Closing the ad releases the SDK object and removes the container, so the next
            // loadBannerAd starts from scratch.
            destroyBanner();
        }
    };

    public BannerAdvertise(Activity activity) {
        this.activity = activity;
    }

    private void renderAd(View view) {
        // The container is added to the activity only while mAdContainer is null; destroyBanner
        // nulls it, so the next render adds a new one.
        if (mAdContainer == null) {
            mAdContainer = new FrameLayout(activity);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.gravity = android.view.Gravity.TOP;
            activity.addContentView(mAdContainer, layoutParams);
        }

        // Drops the previous ad view so that after each refresh the container holds exactly one
        // banner.
        mAdContainer.removeAllViews();

        // A view can have only one parent, so it is detached first; otherwise addView would throw
        // IllegalStateException.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }

        FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        adLayoutParams.gravity = android.view.Gravity.CENTER_HORIZONTAL;

        mAdContainer.addView(view, adLayoutParams);
    }

    public void loadBannerAd() {
        // Releases the earlier ad object before replacing it, so repeated loads do not leave an
        // older banner alive.
        if (unifiedVivoBannerAd != null) {
            unifiedVivoBannerAd.destroy();
        }

        AdParams adParams = new AdParams.Builder("YOUR_BANNER_POSITION_ID")
                .setRefreshIntervalSeconds(30)
                .build();

        unifiedVivoBannerAd = new UnifiedVivoBannerAd(activity, adParams, unifiedVivoBannerAdListener);
        unifiedVivoBannerAd.loadAd();
    }

    public void destroyBanner() {
        if (unifiedVivoBannerAd != null) {
            unifiedVivoBannerAd.destroy();
            unifiedVivoBannerAd = null;
        }

        if (mAdContainer != null) {
            ViewGroup parent = (ViewGroup) mAdContainer.getParent();
            if (parent != null) {
                parent.removeView(mAdContainer);
            }
            mAdContainer.removeAllViews();
            mAdContainer = null;
        }
        Log.d(TAG, "Banner resources destroyed.");
    }
}
