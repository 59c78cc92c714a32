package org.cocos2dx.javascript;

import android.os.Bundle;

import com.bytedance.msdk.api.TTMediationAdSdk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. It sets up WeChat and the ad SDK, takes the game's static calls
 * (jsb.reflection.callStaticMethod) and hands events back to the game's JavaScript.
 */
public class AppActivity extends Cocos2dxActivity {

    public static AppActivity activity;
    public static IWXAPI wxApi;
    /**
     * 0 while a WeChat login waits for its answer in WXEntryActivity, -1 otherwise.
     */
    public static int ReqState = -1;

    private static MInterstitialView mInterstitialView;
    private static MRewardVideo mRewardVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId, false);
        wxApi.registerApp(AppConfig.wxAppId);

        TTMediationAdSdk.initialize(this, AppConfig.AppId, AppConfig.AppName);
        mInterstitialView = new MInterstitialView();
        mRewardVideo = new MRewardVideo();
        mRewardVideo.init();
    }

    /**
     * 微信登录, called by the game.
     */
    public static void weiXinLogin() {
        activity.runOnUiThread(() -> {
            ReqState = 0;
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = String.valueOf(System.currentTimeMillis());
            wxApi.sendReq(req);
        });
    }

    /**
     * 加载插屏, called by the game; autoShow shows it as soon as it is loaded.
     */
    public static void loadInsertAd(boolean autoShow) {
        activity.runOnUiThread(() -> mInterstitialView.loadView(autoShow));
    }

    public static void showInsertAd() {
        activity.runOnUiThread(() -> mInterstitialView.showView());
    }

    /**
     * 激励视频, called by the game.
     */
    public static void showVideoAd(String uid, String mediaExtra) {
        activity.runOnUiThread(() -> mRewardVideo.showView(uid, mediaExtra));
    }

    public static void listener_weiXin(String code) {
        callGame("listener_weiXin", code);
    }

    public static void listenerMSDK_InsertAd(String type) {
        callGame("listenerMSDK_InsertAd", type);
    }

    public static void listenerMSDK_InsertAd(String type, String data) {
        callGame("listenerMSDK_InsertAd", type, data);
    }

    public static void listenerMSDK_Video(String type) {
        callGame("listenerMSDK_Video", type);
    }

    public static void listenerMSDK_Video(String type, String data) {
        callGame("listenerMSDK_Video", type, data);
    }

    /**
     * Calls window.function("arg", ...) in the game's JavaScript, on the GL thread.
     */
    private static void callGame(String function, String... args) {
        String script = "window." + function + "(\"" + String.join("\", \"", args) + "\")";
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
