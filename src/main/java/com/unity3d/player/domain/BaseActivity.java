package com.unity3d.player.domain;

import android.app.Activity;

/**
 * Base of the project's plain (non-Unity) screens.
 */
public class BaseActivity extends Activity {
}
