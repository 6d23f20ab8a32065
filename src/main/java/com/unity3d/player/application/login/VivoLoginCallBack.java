/*
 * Lets a caller of VivoLogin act on a sign-in without touching the SDK itself.
 */
package com.unity3d.player.application.login;

/**
 * VivoLogin calls this on the main thread, only after the player has signed in.
 */
public interface VivoLoginCallBack {
    void onSuccessLogin();
}
