/*
 * The one test drives InitAdvertise.initAllAd through a failed init with no network, then an init
 * that works while several callers wait, then a call once init is done, and records each
 * callback's run in calls.
 */
package com.unity3d.player.application.advertise.init;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job 8. Its own @Config gives it its own class loader, so InitAdvertise's static flags start fresh. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.unity3d.player.application.advertise.init")
public class InitAdvertiseTest {
    @Test
    public void callersWaitForOneInitAndAFailedInitIsTriedAgain() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Kept so that the network can be restored after being removed.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        List<String> calls = new ArrayList<>();
        InitAdvertise init = new InitAdvertise(app);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        // This init fails for lack of network; its callback must never run, yet a later call must
        // still be able to try again.
        init.initAllAd(() -> calls.add("dropped"));
        shadowOf(getMainLooper()).idle();

        shadowOf(connectivity).setActiveNetworkInfo(network);
        init.initAllAd(() -> calls.add("first"));
        new InitAdvertise(app).initAllAd(() -> calls.add("during init"));
        // Three calls while one init is pending, from two InitAdvertise objects and with a null
        // callback: the shared static flags make them wait for the same init.
        init.initAllAd(null);
        // Nothing runs until the looper turns, since callbacks wait for the init's posted answer.
        assertEquals(List.of(), calls);
        shadowOf(getMainLooper()).idle();
        // Callers run in the order they asked, and the null callback adds nothing.
        assertEquals(List.of("first", "during init"), calls);

        init.initAllAd(() -> calls.add("after init"));
        // Even after a successful init, a new callback runs through the looper, not inside the
        // call, so the size stays 2 until idle.
        assertEquals(2, calls.size());
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of("first", "during init", "after init"), calls);
    }
}
