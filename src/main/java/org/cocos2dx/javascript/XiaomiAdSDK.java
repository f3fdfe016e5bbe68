/*
 * Static methods that log a call under TAG and forward ad requests to XiaomiSdk; the
 * privacy-policy view goes to CommonSdk instead. The overloads that take no position id rely on
 * shared state in Constants. Feed shows and removals use Constants.AD_FEED_1000x500_ID, which
 * saveNativeAdPosId can replace, so calling it first makes later id-less feed calls target the
 * saved id. Showing a banner through the no-argument path is gated by Constants.checkBannerCD(),
 * while the overloads that take an id pass it straight through with no checks.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.wonder.common.CommonSdk;
import com.wonder.xiaomi.XiaomiSdk;

public class XiaomiAdSDK {

    /**
     * One tag for every log line in this class, so filtering on it shows the full sequence of ad
     * calls.
     */
    private static final String TAG = "yjr-XiaomiAdSDK:";

    public static void lookPrivacyPolicy() {
        Log.v(TAG, "lookPrivacyPolicy");
        CommonSdk.getInstance().showPrivacyContent();
    }

    /**
     * posId must be non-null, because length() is called on it before anything else. An empty
     * string leaves the stored id unchanged, while "abc" replaces it. In either case the second
     * log line shows the id now in effect.
     */
    public static void saveNativeAdPosId(String posId){
        Log.v(TAG,"saveNativeAdPosId 1: "+posId);
        if(posId.length() != 0){
            Constants.AD_FEED_1000x500_ID = posId;   
        }
        Log.v(TAG,"saveNativeAdPosId 2: "+Constants.AD_FEED_1000x500_ID);
    }

    /**
     * Goes through showBanner(), so the cooldown check applies here too.
     */
    public static void addBanner(){
        Log.e(TAG, "-addBanner:"  );
        showBanner();
    }

    /**
     * Delegates to addBanner(), so posId is not forwarded and the cooldown check still applies.
     */
    public static void addBanner(String posId){
        addBanner();
    }

    public static void hideBanner() throws Exception {
        Log.e(TAG, "-hideBanner:"  );
        XiaomiSdk.removeBanner();
    }
    
    public static void showInterstitial() {
        Log.e(TAG, "-插屏图片:");
        showFullScreen("YOUR_INTERSTITIAL_POS_ID"); //小图
    }

    public static void showFullVideo() {
        Log.e(TAG, "-全屏视频:");
        showFullScreen("YOUR_FULL_VIDEO_POS_ID"); //大视频
    }
    
    public static void showFullScreen(){
        Log.e(TAG, "showFullScreen ");
        XiaomiSdk.showFullScreen();
    }

    /**
     * showInterstitial and showFullVideo reach XiaomiSdk through this overload, each with its own
     * fixed id.
     */
    public static void showFullScreen(String posId){
        Log.e(TAG, "showFullScreen posId：" + posId);
        XiaomiSdk.showFullScreen(posId);
    }

    public static void showRewardVideo() {
        Log.i(TAG, " showRewardVideo -" );
        XiaomiSdk.showRewardVideo();
    }

    public static void showRewardVideo(String posId) {
        Log.i(TAG, " showRewardVideo --" + "posId:" + posId);
        XiaomiSdk.showRewardVideo(posId);
    }

    /**
     * When Constants.checkBannerCD() returns true, the request is dropped with only a log line.
     * Otherwise XiaomiSdk.showBanner() runs. showBanner(String) does not make this check.
     */
    public static void showBanner() {
        if(Constants.checkBannerCD()){
            Log.e(TAG, "广告条30s冷却中" );
            return;
        }
        Log.i(TAG, " showBanner --" );
        XiaomiSdk.showBanner();
    }

    public static void showBanner(String posId) {
        Log.i(TAG, " showBanner --" + "posId:" + posId);
        XiaomiSdk.showBanner(posId);
    }

    public static void removeBanner() {
        Log.i(TAG, " removeBanner --" );
        XiaomiSdk.removeBanner();
    }

    public static void removeBanner(String posId) {
        Log.i(TAG, " removeBanner --" + "posId:" + posId );
        XiaomiSdk.removeBanner(posId);
    }

//    offsetTopBottom 调整广告位置top和bottom偏移百分比（取值范围为0-100），正数朝上偏移 负数朝下偏移 负数必须加小括弧 例如:(-100)
//    offsetLeftRight 调整广告位置left和right偏移百分比（取值范围为0-100）正数朝左偏移 负数朝右偏移
//    ratio 广告大小占屏幕比例（范围 [30,70]）
//    offsetSelfRatio：左右偏移方式0为靠近中线1为靠近左(右)侧屏幕边缘
    public static void showInterstitialFeed(int ad_num, int offsetTopBottom, int offsetLeftRight, int ratio, int offsetSelfRatio) {
        Log.i(TAG, " showInterstitialFeed --" + " style:" + ad_num + " offsetTopBottom:" + offsetTopBottom + " offsetLeftRight:" + offsetLeftRight + " ratio:" + ratio + " ratio2:" + offsetSelfRatio);
        // Constants.AD_FEED_1000x500_ID is read at call time, so a later saveNativeAdPosId changes
        // which slot this and the other id-less feed methods use. The layout values go through
        // unchanged, with no range checks in this class.
        XiaomiSdk.showInterstitialFeed(Constants.AD_FEED_1000x500_ID, ad_num, offsetTopBottom, offsetLeftRight, ratio, offsetSelfRatio);
    }

    public static void showLargeFeed(int offsetTopBottom, int offsetLeftRight, int ratio) {
        Log.i(TAG, " showLargeFeed --" + "  offsetTopBottom:" + offsetTopBottom + " offsetLeftRight:" + offsetLeftRight + " ratio:" + ratio);
        XiaomiSdk.showLargeFeed(Constants.AD_FEED_1000x500_ID, offsetTopBottom, offsetLeftRight, ratio);
    }

    public static void showBannerFeed(int ad_num, int offsetTopBottom, int offsetLeftRight, int ratio) {
        Log.i(TAG, " showBannerFeed --" + " style:" + ad_num + " offsetTopBottom:" + offsetTopBottom + " offsetLeftRight:" + offsetLeftRight + " ratio:" + ratio );
        XiaomiSdk.showBannerFeed(Constants.AD_FEED_1000x500_ID, ad_num, offsetTopBottom, offsetLeftRight, ratio);
    }

    /**
     * Takes the same layout arguments as the id-less overload, but uses the given posId in place
     * of the stored feed id.
     */
    public static void showInterstitialFeed(String posId, int ad_num, int offsetTopBottom, int offsetLeftRight, int ratio, int offsetSelfRatio) {
        Log.i(TAG, " showInterstitialFeed --" + " posId:" + posId + " style" + ad_num + " offsetTopBottom:" + offsetTopBottom + " offsetLeftRight:" + offsetLeftRight + " ratio:" + ratio + " ratio2:" + offsetSelfRatio);
        XiaomiSdk.showInterstitialFeed(posId, ad_num, offsetTopBottom, offsetLeftRight, ratio, offsetSelfRatio);
    }

    public static void showLargeFeed(String posId, int offsetTopBottom, int offsetLeftRight, int ratio) {
        Log.i(TAG, " showLargeFeed --" + " posId:" + posId + " offsetTopBottom:" + offsetTopBottom + " offsetLeftRight:" + offsetLeftRight + " ratio:" + ratio);
        XiaomiSdk.showLargeFeed(posId, offsetTopBottom, offsetLeftRight, ratio);
    }

    public static void showBannerFeed(String posId, int ad_num, int offsetTopBottom, int offsetLeftRight, int ratio) {
        Log.i(TAG, " showBannerFeed --" + " posId:" + posId + " style" + ad_num + " offsetTopBottom:" + offsetTopBottom + " offsetLeftRight:" + offsetLeftRight + " ratio:" + ratio);
        XiaomiSdk.showBannerFeed(posId, ad_num, offsetTopBottom, offsetLeftRight, ratio);
    }

    /**
     * Removes only the feed shown under this id. If a feed was shown with a different id, it stays
     * up.
     */
    public static void removeInterstitialFeed(String posId) {
        Log.e(TAG, "removeInterstitialFeed posId" + posId );
        XiaomiSdk.removeInterstitialFeed(posId);
    }

    public static void removeLargePicFeed(String posId) {
        Log.e(TAG, "removeLargePicFeed posId" + posId );
        XiaomiSdk.removeLargePicFeed(posId);
    }

    public static void removeBannerFeed(String posId) {
        Log.e(TAG, "removeBannerFeed posId" + posId  );
        XiaomiSdk.removeBannerFeed(posId);
    }

    public static void removeInterstitialFeed() {
        Log.e(TAG, "removeInterstitialFeed");
        // Uses the stored feed id as it is now. If saveNativeAdPosId changed it after a feed was
        // shown, this targets the new id, not the one that feed was shown with.
        XiaomiSdk.removeInterstitialFeed(Constants.AD_FEED_1000x500_ID);
    }

    public static void removeLargePicFeed() {
        Log.e(TAG, "removeLargePicFeed");
        // Same lookup as removeInterstitialFeed(), so it depends on the stored id not having
        // changed since the large feed was shown.
        XiaomiSdk.removeLargePicFeed(Constants.AD_FEED_1000x500_ID);
    }

    public static void removeBannerFeed() {
        Log.e(TAG, "removeBannerFeed" );
        // Uses the same stored-id lookup as the other id-less removals, so it is subject to the
        // same rule.
        XiaomiSdk.removeBannerFeed(Constants.AD_FEED_1000x500_ID);
    }

}
