package org.cocos2dx.javascript;

import android.os.SystemClock;

/**
 * Ad ids and the banner cooldown shared by the script bridge.
 */
public class Constants {

    /** Feed id used by every feed call without an id; saveNativeAdPosId replaces it. */
    public static String AD_FEED_1000x500_ID = "YOUR_FEED_1000x500_POS_ID";

    private static final long BANNER_CD_MS = 30 * 1000;

    /**
     * Starts one cooldown back so the first check passes even at clock 0: 0 - (-30000) = 30000,
     * which is not below 30000.
     */
    private static long lastBannerTime = -BANNER_CD_MS;

    /**
     * Answers true while the last banner let through here is less than 30 s old; otherwise
     * starts a new 30 s cooldown and answers false.
     */
    public static boolean checkBannerCD() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastBannerTime < BANNER_CD_MS) {
            return true;
        }
        lastBannerTime = now;
        return false;
    }
}
