/*
 * Holds, for each of the six reward video events, a three-string array that VideoAdvertise reads
 * by index and passes to UnitySendMessage. Every array starts as three empty strings, so indices 0
 * to 2 can be read for any event before it has been set. Each setter replaces the whole array for
 * its event with the one it receives, and toString prints all six arrays.
 */
package com.unity3d.player.application.advertise.video;

import java.util.Arrays;

public class VideoUnityParameter {
    private String[] onAdReady = new String[]{"", "", ""};
    private String[] onAdFailed = new String[]{"", "", ""};
    private String[] onAdClick = new String[]{"", "", ""};
    private String[] onAdShow = new String[]{"", "", ""};
    private String[] onAdClose = new String[]{"", "", ""};
    private String[] onRewardVerify = new String[]{"", "", ""};

    /**
     * An index outside the stored array throws ArrayIndexOutOfBoundsException, and VideoAdvertise
     * reads indices 0 to 2, so any setter needs at least three strings.
     */
    public String getOnAdFailed(int index) {
        return onAdFailed[index];
    }

    /**
     * With separate arguments, as in setOnAdFailed("a", "b", "c"), Java builds a new array ["a",
     * "b", "c"]; when an existing array is passed, that same array is stored, not a copy.
     */
    public void setOnAdFailed(String... onAdFailed) {
        this.onAdFailed = onAdFailed;
    }

    public String getOnAdClick(int index) {
        return onAdClick[index];
    }

    public void setOnAdClick(String... onAdClick) {
        this.onAdClick = onAdClick;
    }

    public String getOnAdReady(int index) {
        return onAdReady[index];
    }

    public void setOnAdReady(String... onAdReady) {
        this.onAdReady = onAdReady;
    }

    public String getOnAdShow(int index) {
        return onAdShow[index];
    }

    public void setOnAdShow(String... onAdShow) {
        this.onAdShow = onAdShow;
    }

    public String getOnAdClose(int index) {
        return onAdClose[index];
    }

    public void setOnAdClose(String... onAdClose) {
        this.onAdClose = onAdClose;
    }

    public String getOnRewardVerify(int index) {
        return onRewardVerify[index];
    }

    public void setOnRewardVerify(String... onRewardVerify) {
        this.onRewardVerify = onRewardVerify;
    }

    @Override
    public String toString() {
        return "VideoUnityParameter{" +
                "onAdReady=" + Arrays.toString(onAdReady) +
                ", onAdFailed=" + Arrays.toString(onAdFailed) +
                ", onAdClick=" + Arrays.toString(onAdClick) +
                ", onAdShow=" + Arrays.toString(onAdShow) +
                ", onAdClose=" + Arrays.toString(onAdClose) +
                ", onRewardVerify=" + Arrays.toString(onRewardVerify) +
                '}';
    }
}
