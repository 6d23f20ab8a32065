/*
 * Shows a splash ad in its own layout and then hands off to AdsUnityPlayerActivity. onCreate
 * inflates the layout, finds the ad container, builds ad parameters from the current screen
 * orientation and starts loading. The listener places the ready view in the container, and a
 * failure, a skip or the time running out all lead to the next activity, which starts with a fade
 * while this one finishes. The ad object, its ready view and the container are fields shared by
 * the listener and the helper methods, and onDestroy releases the ad.
 */
package com.unity3d.player.application.advertise.splash;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.R;
import com.unity3d.player.domain.BaseActivity;
import com.unity3d.player.interfaces.activity.AdsUnityPlayerActivity;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class SplashAdvertiseActivity extends BaseActivity {
    public static final String TAG = "uuuuuuuuuuuuuuuuuuuuuuuu";
    private UnifiedVivoSplashAd unifiedVivoSplashAd;
    private ViewGroup viewGroup;
    private View adView;
    private AdParams adParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vivo_fragment_splash_ad);
        viewGroup = findViewById(R.id.container_splash_ad_view);
        initProtraitParams();
        loadSplashAds();
    }

    /**
     * Orientation is read once at creation: landscape maps to splash orientation 2, and every
     * other value, portrait or undefined, maps to 1.
     */
    private void initProtraitParams() {
        int mAdOrientation = getResources().getConfiguration().orientation;

        AdParams.Builder builder = new AdParams.Builder("YOUR_SPLASH_AD_POSITION_ID");
        builder.setFetchTimeout(3000);
        if (mAdOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            builder.setSplashOrientation(2);
        } else {
            builder.setSplashOrientation(1);
        }
        adParams = builder.build();
    }

    /**
     * Any earlier ad object is destroyed before its reference is replaced, so only one splash ad
     * is held at a time.
     */
    private void loadSplashAds() {
        if (unifiedVivoSplashAd != null) {
            unifiedVivoSplashAd.destroy();
        }
        unifiedVivoSplashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        unifiedVivoSplashAd.loadAd();
    }

    private void showAd() {
        // Does nothing until onAdReady has stored a view and the container has been found;
        // clearing the container first keeps a single ad view in it.
        if (adView != null && viewGroup != null) {
            viewGroup.setVisibility(View.VISIBLE);
            viewGroup.removeAllViews();
            viewGroup.addView(adView);
        }
    }

    private void handlerBidding() {
        // Reached only when getPrice() is above zero; the win is notified at that price before the
        // ad is shown.
        unifiedVivoSplashAd.sendWinNotification(unifiedVivoSplashAd.getPrice());
        showAd();
    }

    private final UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e(TAG, "onAdFailed: " + vivoAdError.getMsg());
            toNextActivity();
        }

        @Override
        public void onAdReady(View view) {
            Log.d(TAG, "onAdReady");
            adView = view;
            // A price above zero takes the bidding path, which reports the win before showing; a
            // price of zero or below shows the ad directly.
            if (unifiedVivoSplashAd.getPrice() > 0) {
                handlerBidding();
            } else {
                showAd();
            }
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            removeAdAndNext();
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            removeAdAndNext();
        }
    };

    /**
     * Used for skip and time-over, when an ad has been on screen; onAdFailed goes straight to
     * toNextActivity because nothing was added to the container.
     */
    private void removeAdAndNext() {
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            viewGroup.setVisibility(View.GONE);
        }
        adView = null;
        toNextActivity();
    }

    /**
     * finish() removes the splash from the back stack, so pressing back in the next activity does
     * not return here, and the fade override applies to this transition.
     */
    private void toNextActivity() {
        Intent intent = new Intent(SplashAdvertiseActivity.this, AdsUnityPlayerActivity.class);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy path, including the finish() in toNextActivity, so the ad is
        // released however the activity ends.
        super.onDestroy();
        if (unifiedVivoSplashAd != null) {
            unifiedVivoSplashAd.destroy();
        }
    }
}
