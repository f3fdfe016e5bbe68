/*
 * Drives XiaomiAdSDK's static bridge methods under Robolectric and checks what they pass on by
 * reading captured Android log lines: the ad stub logs each call it receives under tag "XiaomiSdk"
 * and the common stub logs under "CommonSdk". Each assertion compares a whole ordered list, so it
 * relies on the log holding only the current test's lines. Banner tests depend on the static
 * banner time in Constants, which outlives a single test. Feed tests save their own id first, so
 * they don't depend on the order tests run in.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class XiaomiAdSDKTest {

    /**
     * Keeps only each message, in the order it was logged, dropping level and tag, so tests
     * compare plain strings such as "showLargeFeed feed-a 10 -20 50".
     */
    private static List<String> logged(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    private static List<String> adSdkCalls() {
        return logged("XiaomiSdk");
    }

    /**
     * Moves Robolectric's clock, which SystemClock.elapsedRealtime() in Constants.checkBannerCD
     * reads.
     */
    private static void advanceSeconds(long seconds) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
    }

    /**
     * Counts the calls to endEarlierBannerCooldown across the tests of this class, so each call
     * can jump further than all earlier calls combined.
     */
    private static long bannerCooldownsEnded;

    /**
     * The clock restarts with each test while Constants keeps the last banner time, so each call
     * moves an hour further on than any call before it.
     */
    private static void endEarlierBannerCooldown() {
        // The first call moves 3600 s, the second 7200 s and the third 10800 s, each far past the
        // 30 s cooldown.
        advanceSeconds(3600 * ++bannerCooldownsEnded);
    }

    @Test
    public void privacyPolicyOpensPrivacyContent() {
        XiaomiAdSDK.lookPrivacyPolicy();
        // The privacy call must reach the common module, not the ad stub.
        assertEquals(Arrays.asList("showPrivacyContent"), logged("CommonSdk"));
    }

    @Test
    public void savedFeedIdIsUsedAndEmptyIdKeepsIt() {
        XiaomiAdSDK.saveNativeAdPosId("feed-a");
        // An empty id must not replace "feed-a"; the negative offset is also checked to pass
        // through unchanged.
        XiaomiAdSDK.saveNativeAdPosId("");
        XiaomiAdSDK.showLargeFeed(10, -20, 50);
        assertEquals(Arrays.asList("showLargeFeed feed-a 10 -20 50"), adSdkCalls());
    }

    @Test
    public void bannerIsDroppedWithin30sAndShownAfter() {
        endEarlierBannerCooldown();
        // A banner without an id that is let through starts the 30 s cooldown.
        XiaomiAdSDK.showBanner();
        XiaomiAdSDK.addBanner();
        // Now - last = 29 s, which is under 30 s, so this call is still dropped.
        advanceSeconds(29);
        XiaomiAdSDK.addBanner("ignored");
        assertEquals(Arrays.asList("showBanner"), adSdkCalls());
        // Both dropped calls, at 0 s and at 29 s, must log the cooldown message.
        assertEquals(2, logged("yjr-XiaomiAdSDK:").stream().filter("广告条30s冷却中"::equals).count());

        // Now - last = 30 s is not below 30 s, so the call goes through, and the stub sees it
        // without the string argument.
        advanceSeconds(1);
        XiaomiAdSDK.addBanner("ignored");
        assertEquals(Arrays.asList("showBanner", "showBanner"), adSdkCalls());
    }

    @Test
    public void bannerByIdSkipsTheCooldown() {
        endEarlierBannerCooldown();
        XiaomiAdSDK.showBanner();
        // The id overload reaches the stub right after a cooldown starts, so it is not held back.
        XiaomiAdSDK.showBanner("banner-1");
        assertEquals(Arrays.asList("showBanner", "showBanner banner-1"), adSdkCalls());
    }

    @Test
    public void bannerIsRemoved() throws Exception {
        XiaomiAdSDK.removeBanner();
        XiaomiAdSDK.removeBanner("banner-1");
        // hideBanner must reach the stub as a plain removeBanner.
        XiaomiAdSDK.hideBanner();
        assertEquals(Arrays.asList("removeBanner", "removeBanner banner-1", "removeBanner"), adSdkCalls());
    }

    @Test
    public void fullScreenAdsGoOutUnderTheirIds() {
        XiaomiAdSDK.showFullScreen();
        XiaomiAdSDK.showFullScreen("full-1");
        XiaomiAdSDK.showInterstitial();
        XiaomiAdSDK.showFullVideo();
        // The no-argument interstitial and full-video calls go out as showFullScreen with fixed
        // ids.
        assertEquals(Arrays.asList("showFullScreen", "showFullScreen full-1",
                "showFullScreen YOUR_INTERSTITIAL_POS_ID", "showFullScreen YOUR_FULL_VIDEO_POS_ID"), adSdkCalls());
    }

    @Test
    public void rewardVideoIsShown() {
        XiaomiAdSDK.showRewardVideo();
        XiaomiAdSDK.showRewardVideo("reward-1");
        assertEquals(Arrays.asList("showRewardVideo", "showRewardVideo reward-1"), adSdkCalls());
    }

    @Test
    public void feedsUseTheStoredId() {
        XiaomiAdSDK.saveNativeAdPosId("feed-s");
        // With no id given, each feed show and remove call uses the saved id, and the layout
        // numbers keep their order.
        XiaomiAdSDK.showInterstitialFeed(2, -100, 5, 40, 1);
        XiaomiAdSDK.showLargeFeed(0, 0, 70);
        XiaomiAdSDK.showBannerFeed(1, 0, -5, 30);
        XiaomiAdSDK.removeInterstitialFeed();
        XiaomiAdSDK.removeLargePicFeed();
        XiaomiAdSDK.removeBannerFeed();
        assertEquals(Arrays.asList("showInterstitialFeed feed-s 2 -100 5 40 1", "showLargeFeed feed-s 0 0 70",
                "showBannerFeed feed-s 1 0 -5 30", "removeInterstitialFeed feed-s",
                "removeLargePicFeed feed-s", "removeBannerFeed feed-s"), adSdkCalls());
    }

    @Test
    public void feedsUseTheGivenIdNotTheStoredOne() {
        XiaomiAdSDK.saveNativeAdPosId("feed-s");
        // An explicit id takes the place of the saved "feed-s".
        XiaomiAdSDK.showInterstitialFeed("feed-9", 2, 10, 0, 50, 0);
        XiaomiAdSDK.showLargeFeed("feed-9", 0, 0, 50);
        XiaomiAdSDK.showBannerFeed("feed-9", 1, 0, 0, 50);
        XiaomiAdSDK.removeInterstitialFeed("feed-9");
        XiaomiAdSDK.removeLargePicFeed("feed-9");
        XiaomiAdSDK.removeBannerFeed("feed-9");
        assertEquals(Arrays.asList("showInterstitialFeed feed-9 2 10 0 50 0", "showLargeFeed feed-9 0 0 50",
                "showBannerFeed feed-9 1 0 0 50", "removeInterstitialFeed feed-9",
                "removeLargePicFeed feed-9", "removeBannerFeed feed-9"), adSdkCalls());
    }
}
