/*
 * Each test gets a fresh AdsUnityPlayerActivity with its start-up work run and the log cleared,
 * calls the methods the game's C# code uses, and checks two things: the children stacked in the
 * content frame, and the Unity messages that UnityPlayer.UnitySendMessage logs under the tag
 * Unity, read back through unityMessages.
 */
package com.unity3d.player;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.player.infrastructure.protocol.PrivacyAgreementActivity;
import com.unity3d.player.interfaces.activity.AdsUnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Jobs 3 to 7: the ads of the game screen and the calls that the game's C# code makes on it. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    private AdsUnityPlayerActivity game;
    private ViewGroup content;

    @Before
    public void startTheGame() {
        game = Robolectric.setupActivity(AdsUnityPlayerActivity.class);
        // Runs what setup posted before the log is cleared, so later reads see only what each test
        // causes.
        shadowOf(getMainLooper()).idle();
        content = game.findViewById(android.R.id.content);
        ShadowLog.clear();
    }

    /** What the game's C# code was sent since the last call, as object.method(message). */
    static List<String> unityMessages() {
        // Idling first lets messages sent from posted work, such as ad answers, reach the log
        // before it is read.
        shadowOf(getMainLooper()).idle();
        List<String> messages = new ArrayList<>();
        ShadowLog.getLogsForTag("Unity").forEach(log -> messages.add(log.msg));
        // Without this clear, a second call would return the first call's messages again.
        ShadowLog.clear();
        return messages;
    }

    private static int gravity(View view) {
        // The cast throws if the view was not added with FrameLayout params.
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
    }

    @Test
    public void oneBannerIsPinnedToTheTopAndItsCloseRemovesIt() {
        // Index 0 is the player view, so ads are expected at index 1 and above.
        assertSame(UnityPlayer.class, content.getChildAt(0).getClass());
        game.loadBanner(true);
        // The banner is attached by a posted answer; idling attaches it.
        shadowOf(getMainLooper()).idle();
        assertEquals(2, content.getChildCount());
        View banner = content.getChildAt(1);
        assertEquals(Gravity.TOP, gravity(banner));
        assertNotNull(TestViews.withText(banner, "AD"));

        // No idle runs before the count, so the close must take the banner away at once.
        TestViews.withText(banner, "×").performClick();
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void eachGameEventShowsOneCentredNativeAdThatReplacesTheLast() {
        game.ShowDie();
        shadowOf(getMainLooper()).idle();
        game.ShowPause();
        shadowOf(getMainLooper()).idle();
        // Two events leave three children in all; the last one, at index 2, is taken as the native
        // ad and must be centred.
        assertEquals(3, content.getChildCount());
        View nativeAd = content.getChildAt(2);
        assertEquals(Gravity.CENTER, gravity(nativeAd));

        TestViews.withText(nativeAd, "×").performClick();
        // The close removes only that native ad, leaving the other two children.
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void rewardVideoSendsItsRewardAndCloseToUnity() {
        game.loadVideo(false);
        // With a network, loadVideo(false) ends with Video_CallBack(1) and then (0).
        assertEquals(List.of(".()", ".()", "ADManager.Video_CallBack(1)", "ADManager.Video_CallBack(0)"), unityMessages());
        game.ShowVideo();
        // Showing the video sends RewardCallBack ahead of the closing Video_CallBack(0).
        assertEquals(List.of(".()", ".()", "ShowADManager.RewardCallBack()", "ADManager.Video_CallBack(0)"), unityMessages());
        game.loadVideo(true);
        // loadVideo(true) sends Unity nothing, unlike loadVideo(false).
        assertEquals(List.of(), unityMessages());

        // Removing the active network makes the next load fail, and the failure reaches Unity only
        // as Video_CallBack(0).
        shadowOf(game.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        game.loadVideo(false);
        assertEquals(List.of("ADManager.Video_CallBack(0)"), unityMessages());
    }

    @Test
    public void unityCallsAreAnsweredAtOnce() {
        game.SetEmail("Mail", "OnMail", "x");
        game.SetMoreGame("More", "OnMore", "x");
        game.SetZhuxiao("Account", "OnCancel", "x");
        game.SetPolicy("Policy", "OnPolicy", "x");
        // Three setters reply at once with -1 to the object and method they were given; SetPolicy
        // sends nothing.
        assertEquals(List.of("Mail.OnMail(-1)", "More.OnMore(-1)", "Account.OnCancel(-1)"), unityMessages());
        assertEquals("xiaomi", game.curPlatform());
    }

    @Test
    public void policyOpensThePrivacyAgreementScreen() {
        game.Policy();
        game.openPolicy();
        for (int i = 0; i < 2; i++) {
            // Policy and openPolicy each start the agreement screen, so two intents are queued and
            // read in that order.
            assertEquals(PrivacyAgreementActivity.class.getName(),
                    shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        }
        Activity policy = Robolectric.setupActivity(PrivacyAgreementActivity.class);
        // The agreement screen must show the same privacy_agreement string as the launcher's
        // consent dialog.
        assertNotNull(TestViews.withText(policy.getWindow().getDecorView(), policy.getString(R.string.privacy_agreement)));
    }
}
