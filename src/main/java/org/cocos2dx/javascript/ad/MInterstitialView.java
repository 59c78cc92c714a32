/*
 * Loads and shows one interstitial ad through the mediation SDK and reports each stage to the game
 * through AppActivity.listenerMSDK_InsertAd. loadView loads at once when the SDK config is ready;
 * otherwise it registers a config callback that loads later. Each load creates a new
 * TTInterstitialAd. The load callback sets isLoadSuccess, and showView checks it together with
 * isReady before attaching the display listener and showing. autoShow is set on each loadView call
 * and makes a successful load show immediately.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MInterstitialView {

    /**
     * Only the load callbacks set this flag. It stays true after the ad is shown, so showView also
     * checks isReady.
     */
    private boolean isLoadSuccess =  false;

    /**
     * Each loadView call overwrites this value; it is read when a load succeeds.
     */
    public boolean autoShow = true;
    /**
     * This field is replaced on every load, so the listeners always read the newest instance.
     */
    private TTInterstitialAd mInterstitialAd;

    public void loadView(Boolean autoShowAd) {


        // autoShowAd must not be null, because assigning it to the primitive field unboxes it.
        autoShow = autoShowAd;
        if(TTMediationAdSdk.configLoadSuccess()) {
            Log.e(AppConfig.TAG, "load ad " + "当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            Log.e(AppConfig.TAG, "load ad " + "当前config配置不存在，正在请求config配置....");
            // Once the config arrives, configLoad in mSettingConfigCallback runs
            // loadInteractionAd.
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    public void showView() {
        if (this.mInterstitialAd != null) {
           // The state is logged only when an ad object exists, since isReady needs an instance.
           Log.e(AppConfig.TAG,"isLoadSuccess=" + isLoadSuccess + ",mInterstitialAd.isload="+this.mInterstitialAd.isReady());
        }
        if (isLoadSuccess && this.mInterstitialAd != null) {
            if (this.mInterstitialAd.isReady()) {
                //1.2 显示广告
                this.mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
                this.mInterstitialAd.showAd(AppActivity.activity);
                return;
            } 
        }

        // This point is reached when no load succeeded, no ad exists or the ad is not ready; the
        // game is not told.
        Log.d(AppConfig.TAG, "显示插屏失败");
    }

    /**
     * 加载插屏广告
     */
    private void loadInteractionAd() {
        // Any earlier ad object is dropped; the slot requests style type 1, the shared video
        // options and the configured image size.
        mInterstitialAd = new TTInterstitialAd(AppActivity.activity, AppConfig.AInterstitialID);

        //3. 请求插屏广告
        AdSlot adSlotInteraction = new AdSlot.Builder()
                .setAdStyleType(1)
                .setTTVideoOption(VideoOptionUtil.getTTVideoOption())
                .setImageAdSize(AppConfig.AInsertWidth, AppConfig.AInsertHeight)
                .build();

        //加载广告
        mInterstitialAd.loadAd(adSlotInteraction, interactionAdLoadCallback);
    }


    /**
     * 插屏广告（interstitial）加载回调接口
     */
    TTInterstitialAdLoadCallback interactionAdLoadCallback = new TTInterstitialAdLoadCallback() {
        /**
         * 广告数据加载失败的回调
         *
         * @param adError 错误信息
         */
        @Override
        public void onInterstitialLoadFail(AdError adError) {
            isLoadSuccess = false;
            Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 失败 " + "load interaction ad error : " + adError.code + ", " + adError.message);
            // The failure payload is single-quoted pseudo-JSON: for example, code 3 with message x
            // becomes {'code':'3','message':'x'}.
            AppActivity.listenerMSDK_InsertAd("loadFail", "{\'code\':\'" + adError.code + "\',\'message\':\'" + adError.message + "\'}");
        }

        /**
         * 广告加载成功
         */
        @Override
        public void onInterstitialLoad() {
            isLoadSuccess = true;
            Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 成功 " + "load interaction ad success ! ");
            Log.e(AppConfig.TAG, "缓存结果：" + (mInterstitialAd.isReady()?"有":"没有"));
            // isReady is checked again here. If the ad is not ready, the game gets "loadFail" with
            // no payload, even though isLoadSuccess stays true.
            if(isLoadSuccess &&  mInterstitialAd != null && mInterstitialAd.isReady()){
                AppActivity.listenerMSDK_InsertAd("loadSuccess");
                // With autoShow set, showView runs at once; its checks pass because they match the
                // condition above.
                if(autoShow == true) {
                    showView();
                }
            } else {
                Log.e(AppConfig.TAG, "插屏加载不成功");
                AppActivity.listenerMSDK_InsertAd("loadFail");
            }
        }
    };



    /**
     * config配置加载完成时触发此回调，此时再加载广告
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {

            Log.e(AppConfig.TAG, "load ad " + "在config 回调中加载广告");
            loadInteractionAd();
        }
    };


    /**
     * 插屏广告监听接口
     */
    TTInterstitialAdListener interstitialListener = new TTInterstitialAdListener() {
        /**
         * 广告展示
         */
        @Override
        public void onInterstitialShow() {
            Log.d(AppConfig.TAG, "插屏广告show onInterstitialShow");

            // The show payload quotes adId and ecpm but not platformId: ritId r1, ecpm 150,
            // platform 3 gives {'adId':'r1','ecpm':'150','platformId':3}.
            int adNetworkPlatformId = mInterstitialAd.getAdNetworkPlatformId();
            String adNetworkRitId = mInterstitialAd.getAdNetworkRitId();
            String preEcpm = mInterstitialAd.getPreEcpm();
            Log.e(AppConfig.TAG, "插屏广告  信息 adNetworkPlatformId: " + adNetworkPlatformId + "   adNetworkRitId：" + adNetworkRitId + "   preEcpm: " + preEcpm);

            AppActivity.listenerMSDK_InsertAd("show", "{\'adId\':\'" + adNetworkRitId + "\',\'ecpm\':\'" + preEcpm + "\',\'platformId\':"+adNetworkPlatformId+"}");
        }

        /**
         * 广告被点击
         */
        @Override
        public void onInterstitialAdClick() {
            Log.d(AppConfig.TAG, "插屏广告click onInterstitialAdClick");
            AppActivity.listenerMSDK_InsertAd("click");
        }

        /**
         * 广告关闭
         */
        @Override
        public void onInterstitialClosed() {
            Log.d(AppConfig.TAG, "插屏广告close onInterstitialClosed");
            AppActivity.listenerMSDK_InsertAd("close");
        }

        @Override
        public void onAdOpened() {
            // These two events are only logged and are not forwarded to the game.
            Log.d(AppConfig.TAG, "插屏广告onAdOpened onAdOpened");

        }

        @Override
        public void onAdLeftApplication() {
            Log.d(AppConfig.TAG, "插屏广告onAdLeftApplication");


        }

    };





}
