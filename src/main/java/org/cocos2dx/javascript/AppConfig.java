/*
 * Compile-time settings for the game: identity strings, the log tag, SDK keys, and the ad slot IDs
 * and sizes read by the ad classes.
 */
package org.cocos2dx.javascript;

public class AppConfig {

    public final static String GameCode = "9";
    public final static String GamePackageName = "com.zenvezo.kxtxy";
    public final static String GameCodeName = "1.0.9";
    public final static String GameName = "开心推削圆";
    public final static String AppName = "开心推削圆";
    /**
     * Every log call in the ad and WeChat classes uses this tag.
     */
    public final static String TAG = "AD_TAG";
    public final static Boolean isDebugLog = false;
    /**
     * 头条穿山甲 *基础参数
     */
    public final static String AppId = "YOUR_APP_ID";
    public final static String AppKey = "";
    public final static String PublicKey = "";
    public final static String Organization = "YOUR_ORGANIZATION";
    /**
     * ====阿里对接信息
     * ======================
     */
    public final static String alyidkey = "YOUR_ALIYUN_KEY";
    public final static String fairguardkey = "YOUR_FAIRGUARD_KEY";
    public static final String shumeisetAppId = "YOUR_SHUMEI_APP_ID";


    /**
     * ====聚量对接信息
     * ======================
     */
    public final static String JLChannel = "kaixintuixiaoyuan";
    public final static String JLInitId = "YOUR_JL_INIT_ID";


    /**
     * 穿山甲参数
     */

    public final static String ASplashID = "YOUR_SPLASH_ID";
    public final static String ASplash_CSJ_ID = "YOUR_CSJ_APP_ID";
    public final static String ASplash_CSJ_Code_ID = "";
    public final static String ASplash_CSJ_AD_ID = "YOUR_CSJ_AD_ID";
    public final static String ABannerID = "YOUR_BANNER_ID";
    public final static int ABannerWidth = 600;
    public final static int ABannerHeight = 90;
    /**
     * MInterstitialView passes this ID to each new TTInterstitialAd it creates.
     */
    public final static String AInterstitialID = "YOUR_INTERSTITIAL_ID";
    /**
     * MRewardVideo.loadAd builds every TTRewardAd with this ID.
     */
    public final static String ARewardedVideoID = "YOUR_REWARDED_VIDEO_ID";
    public final static String FullvideoID = "YOUR_FULL_VIDEO_ID";
    public final static String ANativeID = "";
    /**
     * MInterstitialView passes this width and the height below to setImageAdSize as the requested
     * interstitial image size (600 by 900).
     */
    public final static int AInsertWidth = 600;
    public final static int AInsertHeight = 900;
    /**
     * This field is not final, so its value can be reassigned at runtime.
     */
    public static String wxAppId = "YOUR_WX_APP_ID";
    /**
     * MRewardVideo.init reads this flag to choose the ad orientation: true gives 1 (portrait),
     * false gives 2 (landscape). It is not final, so it can change before init runs.
     */
    public static boolean VERTICAL = true; //是否竖屏

    public final static String UMInitId = "YOUR_UMENG_APP_KEY";

}
