/*
 * Compares System.currentTimeMillis with one fixed instant, so the answer follows the device clock
 * and is true from that exact millisecond on.
 */
package com.unity3d.player.common.util;

/**
 * Banner and native ads show only once the current time has reached TARGET_TIME.
 */
public class AfterTimeUtil {
    // 2025-01-01 00:00:00 UTC
    private static final long TARGET_TIME = 1735689600000L;

    public static boolean isAfterTargetTime() {
        return System.currentTimeMillis() >= TARGET_TIME;
    }
}
