/*
 * Callback notified on the main thread once ad SDK initialization succeeds.
 */
package com.unity3d.player.application.advertise.init;

public interface InitAdvertiseCallBack {
    void onSuccessAds();
}
