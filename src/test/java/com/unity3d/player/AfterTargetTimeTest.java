/*
 * The test starts the game screen while the clock is still before the target instant, checks that
 * ShowDie and loadBanner add no view while loadVideo still answers Unity, then moves the clock to
 * the target instant itself and expects a banner.
 */
package com.unity3d.player;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.ViewGroup;

import com.unity3d.player.interfaces.activity.AdsUnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** AfterTimeUtil gates banner and native ads, not the reward video. Its clock here is Robolectric's. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.unity3d.player.common")
public class AfterTargetTimeTest {
    @Test
    public void beforeTheTargetTimeOnlyTheRewardVideoShows() {
        AdsUnityPlayerActivity game = Robolectric.setupActivity(AdsUnityPlayerActivity.class);
        ViewGroup content = game.findViewById(android.R.id.content);
        game.ShowDie();
        game.loadBanner(true);
        game.loadVideo(false);
        // This matches what loadVideo alone sends in GameScreenTest, so start-up, ShowDie and
        // loadBanner sent Unity nothing.
        assertEquals(List.of(".()", ".()", "ADManager.Video_CallBack(1)", "ADManager.Video_CallBack(0)"),
                GameScreenTest.unityMessages());
        // unityMessages idled the looper first, so any ad answer would already be attached; only
        // the player view is there.
        assertEquals(1, content.getChildCount());

        SystemClock.setCurrentTimeMillis(1735689600000L); // the target time itself
        // Equality is enough because isAfterTargetTime uses >=.
        game.loadBanner(true);
        // The banner arrives through posted work, so the looper must run before counting.
        shadowOf(getMainLooper()).idle();
        assertEquals(2, content.getChildCount());
    }
}
