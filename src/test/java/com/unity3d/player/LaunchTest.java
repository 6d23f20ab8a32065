/*
 * The test walks the launch by hand: each next activity is read from the shadow of the one before
 * and then built from that very intent, so it follows LoginActivity, then SplashAdvertiseActivity,
 * then AdsUnityPlayerActivity in turn.
 */
package com.unity3d.player;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import com.unity3d.player.application.advertise.splash.SplashAdvertiseActivity;
import com.unity3d.player.interfaces.activity.AdsUnityPlayerActivity;
import com.unity3d.player.interfaces.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 1: the launcher asks for consent, signs in, and goes through the splash ad to the game. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Sets up the launcher and clicks one button of its consent dialog; button is a
     * DialogInterface BUTTON_ constant.
     */
    private static LoginActivity answerConsent(int button) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Runs the work the click posted before the caller checks anything.
        shadowOf(getMainLooper()).idle();
        return login;
    }

    @Test
    public void agreeSignsInThenTheSplashAdLeadsToTheGame() {
        LoginActivity login = answerConsent(DialogInterface.BUTTON_POSITIVE);
        Intent splash = shadowOf(login).getNextStartedActivity();
        assertEquals(SplashAdvertiseActivity.class.getName(), splash.getComponent().getClassName());
        // The launcher finishes once the splash screen is started, so back does not lead to the
        // consent dialog again.
        assertTrue(login.isFinishing());

        // Built from the launcher's own intent, so whatever it carries reaches the splash screen.
        SplashAdvertiseActivity splashActivity = Robolectric.buildActivity(SplashAdvertiseActivity.class, splash).setup().get();
        // Nothing clicks Skip here, so only the passing time can start the game.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5)); // the splash ad's time is over
        Intent game = shadowOf(splashActivity).getNextStartedActivity();
        assertEquals(AdsUnityPlayerActivity.class.getName(), game.getComponent().getClassName());
        assertTrue(splashActivity.isFinishing());

        AdsUnityPlayerActivity gameActivity = Robolectric.buildActivity(AdsUnityPlayerActivity.class, game).setup().get();
        ViewGroup content = gameActivity.findViewById(android.R.id.content);
        // The player view leads the content, as GameScreenTest also expects.
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
    }

    @Test
    public void disagreeFinishesTheLauncherAndStartsNothing() {
        LoginActivity login = answerConsent(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(login.isFinishing());
        // Disagree must leave no started activity at all, not even the splash screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
