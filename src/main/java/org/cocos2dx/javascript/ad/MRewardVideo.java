/*
 * Loads and plays rewarded video ads through the mediation SDK and reports every stage to the game
 * through AppActivity.listenerMSDK_Video. showView stores the user ID and extra data, then either
 * plays a ready ad or starts a load; a load waits for the SDK config when it is not yet available.
 * The flags loadSuccess and isAutoPlayer link the load callbacks to playback: if material is
 * cached while a show request is pending, the ad plays at once. Closing an ad clears the pending
 * request and preloads the next ad with the same user data.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MRewardVideo {
    private TTRewardAd mttRewardAd;
    // 1 竖屏，2 横屏
    private int orientation = 1;
    /**
     * This flag is set true on load or cache and false on failure. It is not cleared after
     * playback, so every play path also checks isReady.
     */
    private boolean loadSuccess = false;
    /**
     * The flag is true from showView until the ad closes. While it is set, cached material plays
     * at once and video errors are reported.
     */
    private boolean isAutoPlayer = false;
    /**
     * loadAd reads these two values when it builds the slot, so they apply to the load that
     * showView triggers and to the preload after close.
     */
    public String userId = "";
    public String media_extra = "";

    /**
     * init resets the user data and the pending request, then picks the orientation used by later
     * loads.
     */
    public void init() {
        userId = "";
        media_extra = "";
        isAutoPlayer = false;

        if (AppConfig.VERTICAL) {
            orientation = 1;
        } else {
            orientation = 2;
        }
    }

    /**
     * 显示视频广告
     *
     * @param _uid          用户 ID
     * @param _media_extra  激励视频额外参数
     */
    public void showView(String _uid, String _media_extra) {

        // The flag is set before the cache check, so a load started below plays automatically once
        // its material is cached.
        isAutoPlayer = true;
        userId = _uid;
        media_extra = _media_extra;
        if (loadSuccess) {
            if (mttRewardAd != null && mttRewardAd.isReady()) {
                Log.d(AppConfig.TAG, "有缓存，开始播放");
                // A cached ad keeps the user ID and extra data it was loaded with; the values just
                // stored apply to the next load.
                mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
                return;
            }
        }
        Log.d(AppConfig.TAG, "无缓存，加载");
        loadAdWithCallback();

    }
    /**
     * mediation广告激励回调接口
     */
    private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {
        /**
         * 广告展示
         */
        @Override
        public void onRewardedAdShow() {
            Log.d(AppConfig.TAG, "激励视频广告展示onRewardedAdShow");

            int adNetworkPlatformId = mttRewardAd.getAdNetworkPlatformId();
            String adNetworkRitId = mttRewardAd.getAdNetworkRitId();
            String preEcpm = mttRewardAd.getPreEcpm();

            Log.e(AppConfig.TAG, "视频广告  信息 adNetworkPlatformId: " + adNetworkPlatformId + "   adNetworkRitId：" + adNetworkRitId + "   preEcpm: " + preEcpm);

            // The payload has the same format as the interstitial show event, with platformId
            // unquoted.
            AppActivity.listenerMSDK_Video("show", "{\'adId\':\'" + adNetworkRitId + "\',\'ecpm\':\'" + preEcpm + "\',\'platformId\':"+adNetworkPlatformId+"}");

        }

        /**
         * 广告点击
         */
        @Override
        public void onRewardClick() {
            Log.d(AppConfig.TAG, "激励视频广告点击onRewardClick");
            AppActivity.listenerMSDK_Video("click");
        }

        /**
         * 视频播放完成回调
         */
        @Override
        public void onVideoComplete() {
            Log.d(AppConfig.TAG, "激励视频播放完毕 onVideoComplete");
            AppActivity.listenerMSDK_Video("finish");
        }

        /**
         * 视频广告播放失败
         */
        @Override
        public void onVideoError() {
            Log.d(AppConfig.TAG, "激励视频播放失败onVideoError");
            // Errors are forwarded only while a show request is pending.
            if(isAutoPlayer){
                AppActivity.listenerMSDK_Video("error");
            }
        }

        /**
         * 视频广告关闭
         */
        @Override
        public void onRewardedAdClosed() {
            Log.d(AppConfig.TAG, "激励视频广告关闭 onRewardedAdClosed");
            AppActivity.listenerMSDK_Video("close");
            // The flag is cleared before the preload, so the new ad is cached but waits for the
            // next showView.
            isAutoPlayer = false;
            loadAd();
        }

        /**
         * 发放奖励的回调
         */
        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            Map<String, Object> rewardResult = rewardItem.getCustomData();
            if (rewardResult != null) {
                String adnName = (String) rewardResult.get("adnName");//获取对应平台的参数
                // String.valueOf turns a missing name into "null", so the switch does not throw;
                // only "gdt" logs its transId.
                switch (String.valueOf(adnName)) {
                    case "gdt":
                        Logger.d(AppConfig.TAG, "rewardItem gdt: " + rewardResult.get("transId"));
                        break;
                }
            }
            Log.d(AppConfig.TAG, "激励视频播放完毕，验证是否有效发放奖励的回调 onRewardVerify");
            // The reward is sent to the game whether or not custom data exists.
            AppActivity.listenerMSDK_Video("reward");
        }


        /**
         * 跳过视频
         */
        @Override
        public void onSkippedVideo() {
            Log.d(AppConfig.TAG, "激励视频广告不存在该回调");
        }
    };

    /**
     * The only caller, onRewardVideoCached, passes true, so a not-ready ad here never starts
     * another load from inside a load callback.
     */
    private void showAd(boolean isLoad) {
        if (loadSuccess) {
            if (mttRewardAd != null && mttRewardAd.isReady()) {
                mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
                return;
            }
        }
        Log.d(AppConfig.TAG, "请先加载广告 loadSuccess=" + loadSuccess + ",mttRewardAd=" + mttRewardAd + ", mttRewardAd.isReady():" + (mttRewardAd != null && mttRewardAd.isReady()));


        if (!isLoad) {
            loadAdWithCallback();
        }

    }

    private void loadAdWithCallback() {

        // If the config is not ready, the load is deferred to mSettingConfigCallback.
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            // config配置尚未拉取，注册回调，配置拉取后再加载广告
            Log.e(AppConfig.TAG, "load ad " + "当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private void loadAd() {

        // Each load replaces the previous ad object, and the listener reads whichever instance is
        // current.
        mttRewardAd = new TTRewardAd(AppActivity.activity, AppConfig.ARewardedVideoID);

        // The same extra data is passed under both network keys.
        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", media_extra);
        customData.put("gdt", media_extra);

        // The slot asks for a reward named 金币 with amount 1, tagged with the stored user ID, the
        // custom data and the orientation chosen in init.
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setTTVideoOption(VideoOptionUtil.getTTVideoOption())
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID(userId)//用户id
                .setCustomData(customData)
                .setOrientation(orientation);  //设置横竖屏
        mttRewardAd.loadRewardAd(adSlotBuilder.build(),
                new TTRewardedAdLoadCallback() {
                    @Override
                    public void onRewardVideoLoadFail(AdError adError) {
                        loadSuccess = false;
                        Log.e(AppConfig.TAG, "加载失败 " + "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                        AppActivity.listenerMSDK_Video("loadFail","{\'code\':\'" + adError.code + "\',\'message\':\'" + adError.message + "\'}");
                    }

                    /**
                     * 广告数据加载成功回调
                     */
                    @Override
                    public void onRewardVideoAdLoad() {
                        loadSuccess = true;
                        Log.e(AppConfig.TAG, "加载成功 " + "load RewardVideo ad success !" + mttRewardAd.isReady());

                        // A successful load only notifies the game; playback waits for
                        // onRewardVideoCached.
                        if(loadSuccess  &&  mttRewardAd != null && mttRewardAd.isReady()){
                            AppActivity.listenerMSDK_Video("loadSuccess");

                        } else {
                            Log.e(AppConfig.TAG, "视频加载不成功");
                            AppActivity.listenerMSDK_Video("loadFail");
                        }
                    }

                    /**
                     * 视频素材缓存成功
                     */
                    @Override
                    public void onRewardVideoCached() {
                        Log.d(AppConfig.TAG, "激励视频素材缓存成功！ onRewardVideoCached...." + "缓存成功" + mttRewardAd.isReady());
                        loadSuccess = true;
                        // Playback starts only when showView is still waiting; preloads stay
                        // cached.
                        if (isAutoPlayer) {
                            showAd(true);
                        }
                    }

                });
    }

    /**
     * config配置加载完成时触发此回调，此时再加载广告
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad " + "在config 回调中加载广告");
            // The config callback calls loadAd directly, because the config is known to be loaded
            // at this point.
            loadAd();
        }
    };
}
