/*
 * Calls login twice on one activity: before VivoUnionSDK.onPrivacyAgreed the SDK answers with a
 * cancel, which must not count, and after it with a sign-in, which must count.
 */
package com.unity3d.player.application.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sign-in reaches the callback; a cancel (no consent yet) does not. Its own class loader: no consent given yet. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.unity3d.player.application.login")
public class VivoLoginTest {
    @Test
    public void onlyASignInReachesTheCallback() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // An array, so that the lambdas can change the count.
        int[] signIns = {0};
        VivoLogin login = new VivoLogin(activity);

        login.login(() -> signIns[0]++);
        shadowOf(getMainLooper()).idle();
        assertEquals(0, signIns[0]);

        VivoUnionSDK.onPrivacyAgreed(activity);
        // Two callbacks are registered by now; a count of 1 means only one of them got the
        // sign-in, not one for each registration.
        login.login(() -> signIns[0]++);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, signIns[0]);
    }
}
