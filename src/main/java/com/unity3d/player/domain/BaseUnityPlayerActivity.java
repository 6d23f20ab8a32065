/*
 * onCreate builds the Unity player view and makes it the whole content of the activity; subclasses
 * reach it through mUnityPlayer.
 */
package com.unity3d.player.domain;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * Base of the game screen: the Unity player view is its content.
 */
public class BaseUnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // Focus goes to the player view so that key input reaches the game.
        mUnityPlayer.requestFocus();
    }
}
