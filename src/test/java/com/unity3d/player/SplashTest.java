/*
 * The tests create SplashAdvertiseActivity with a network, without one, destroyed at once, and
 * with a bidding ad shadowed in, and check that each case starts AdsUnityPlayerActivity and
 * finishes the splash screen, or, once destroyed, starts nothing. ShadowBidSplashAd replaces two
 * methods of the SDK's splash ad in one test only.
 */
package com.unity3d.player;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.ViewGroup;

import com.unity3d.player.application.advertise.splash.SplashAdvertiseActivity;
import com.unity3d.player.interfaces.activity.AdsUnityPlayerActivity;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;

/** Job 2: the splash ad shows in its container and every way out of it leads to the game. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * A way out counts only if the game was started and the splash screen is finishing as well.
     */
    private static void assertWentToTheGame(SplashAdvertiseActivity splash) {
        assertEquals(AdsUnityPlayerActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void readyAdShowsInItsContainerAndSkipGoesToTheGame() {
        SplashAdvertiseActivity splash = Robolectric.setupActivity(SplashAdvertiseActivity.class);
        ViewGroup container = splash.findViewById(R.id.container_splash_ad_view);
        // No idle is called, so the ad view must already be in its container once setup returns.
        assertEquals(1, container.getChildCount());
        assertNotNull(TestViews.withText(container, "AD"));

        // Skip is a control inside the ad view.
        TestViews.withText(container, "Skip").performClick();
        assertWentToTheGame(splash);
        // The ad view is also taken out of its container on the way out.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void withNoActiveNetworkTheSplashGoesStraightOnToTheGame() {
        // With no active network, setup alone must reach the game: no click and no waiting.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        assertWentToTheGame(Robolectric.setupActivity(SplashAdvertiseActivity.class));
    }

    @Test
    public void theAdIsDestroyedWithTheActivity() {
        ActivityController<SplashAdvertiseActivity> controller = Robolectric.buildActivity(SplashAdvertiseActivity.class).setup();
        controller.destroy();
        // Ten seconds of looper time covers any timer the splash screen started; a destroyed
        // activity must start nothing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    /** A splash ad that won a bid at price 7 and keeps the price it is told it won at. */
    @Implements(UnifiedVivoSplashAd.class)
    public static class ShadowBidSplashAd {
        /**
         * Starts at a price no bid reports, so a missing notification fails the assert; it is
         * static and never reset, so only one test may rely on it.
         */
        static int notifiedPrice = -1;

        @Implementation
        protected int getPrice() {
            return 7;
        }

        @Implementation
        protected void sendWinNotification(int price) {
            notifiedPrice = price;
        }
    }

    /**
     * instrumentedPackages lets Robolectric apply the shadow to the SDK's splash ad class, which
     * it would otherwise leave as it is.
     */
    @Test
    @Config(instrumentedPackages = "com.vivo.mobilead.unified.splash", shadows = ShadowBidSplashAd.class)
    public void aWonBidIsNotifiedAtItsPriceAndTheAdShows() {
        SplashAdvertiseActivity splash = Robolectric.setupActivity(SplashAdvertiseActivity.class);
        // The win must be reported at the price getPrice gave, 7.
        assertEquals(7, ShadowBidSplashAd.notifiedPrice);
        // The ad must still show after the bid path.
        assertNotNull(TestViews.withText(splash.findViewById(R.id.container_splash_ad_view), "AD"));
    }
}
