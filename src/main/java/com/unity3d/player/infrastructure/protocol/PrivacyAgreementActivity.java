/*
 * Inflates the agreement layout as its only screen and adds no handling of its own, so leaving it
 * is the platform's default back behaviour.
 */
package com.unity3d.player.infrastructure.protocol;

import android.os.Bundle;

import com.unity3d.player.R;
import com.unity3d.player.domain.BaseActivity;

/**
 * Shows the privacy agreement text. Back closes it.
 */
public class PrivacyAgreementActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_agreement);
    }
}
