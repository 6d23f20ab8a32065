/*
 * On create it shows one consent dialog; the positive button hands over to VivoLoginJob.showLogin
 * and the negative button finishes this activity.
 */
package com.unity3d.player.interfaces.activity;

import android.app.AlertDialog;
import android.os.Bundle;

import com.unity3d.player.R;
import com.unity3d.player.domain.BaseActivity;
import com.unity3d.player.job.VivoLoginJob;

/**
 * Launcher: asks for consent to the privacy agreement. Agree signs in and goes on to the splash
 * ad; Disagree closes the game.
 */
public class LoginActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCancelable(false) keeps back and outside taps from closing the dialog, so the player
        // must choose a button.
        new AlertDialog.Builder(this)
                .setMessage(R.string.privacy_agreement)
                .setCancelable(false)
                .setPositiveButton(R.string.agree, (dialog, which) -> new VivoLoginJob(this).showLogin())
                .setNegativeButton(R.string.disagree, (dialog, which) -> finish())
                .show();
    }
}
