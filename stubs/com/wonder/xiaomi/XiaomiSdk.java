/*
 * Stand-in for the maker's ad SDK module, an ad service that can't be had here. No ad is loaded
 * or drawn: each member logs its name with the id and layout numbers it was given.
 */
package com.wonder.xiaomi;

import android.util.Log;

public class XiaomiSdk {

    private static final String TAG = "XiaomiSdk";

    private static void log(String call, Object... args) {
        StringBuilder line = new StringBuilder(call);
        for (Object arg : args) {
            line.append(' ').append(arg);
        }
        Log.i(TAG, line.toString());
    }

    public static void showBanner() {
        log("showBanner");
    }

    public static void showBanner(String posId) {
        log("showBanner", posId);
    }

    public static void removeBanner() {
        log("removeBanner");
    }

    public static void removeBanner(String posId) {
        log("removeBanner", posId);
    }

    public static void showFullScreen() {
        log("showFullScreen");
    }

    public static void showFullScreen(String posId) {
        log("showFullScreen", posId);
    }

    public static void showRewardVideo() {
        log("showRewardVideo");
    }

    public static void showRewardVideo(String posId) {
        log("showRewardVideo", posId);
    }

    public static void showInterstitialFeed(String posId, int style, int offsetTopBottom,
            int offsetLeftRight, int ratio, int offsetSelfRatio) {
        log("showInterstitialFeed", posId, style, offsetTopBottom, offsetLeftRight, ratio, offsetSelfRatio);
    }

    public static void showLargeFeed(String posId, int offsetTopBottom, int offsetLeftRight, int ratio) {
        log("showLargeFeed", posId, offsetTopBottom, offsetLeftRight, ratio);
    }

    public static void showBannerFeed(String posId, int style, int offsetTopBottom,
            int offsetLeftRight, int ratio) {
        log("showBannerFeed", posId, style, offsetTopBottom, offsetLeftRight, ratio);
    }

    public static void removeInterstitialFeed(String posId) {
        log("removeInterstitialFeed", posId);
    }

    public static void removeLargePicFeed(String posId) {
        log("removeLargePicFeed", posId);
    }

    public static void removeBannerFeed(String posId) {
        log("removeBannerFeed", posId);
    }
}
