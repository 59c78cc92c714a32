/*
 * Receives WeChat SDK results delivered to this activity's launch intent and passes a login code
 * to the game before closing itself. onCreate hands the intent to the shared AppActivity.wxApi,
 * which calls back into onReq or onResp here.
 */
package com.zenvezo.kxtxy.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            AppActivity.wxApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d(AppConfig.TAG, "onPayFinish, errCode = " );
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(AppConfig.TAG, "微信回调" + baseResp.errCode);

        switch (baseResp.errCode) {
            // A cancelled request only logs two messages; the game is not notified.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //发送取消
                Log.e(AppConfig.TAG, "发送取消");
                Log.e(AppConfig.TAG, "请求被拒绝");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e(AppConfig.TAG, "请求被拒绝");
                break;
            case BaseResp.ErrCode.ERR_OK:
                // A success counts as a login only while AppActivity.ReqState is 0; then the
                // response is cast to SendAuth.Resp and its code goes to listener_weiXin.
                if (AppActivity.ReqState == 0) {
                    SendAuth.Resp resps = (SendAuth.Resp) baseResp;
                    String code = resps.code;
                    AppActivity.listener_weiXin(code);
                }
                break;
            default:
                Log.e(AppConfig.TAG, "发送返回");
                break;
        }
        // ReqState returns to -1 after every outcome, so a later success is forwarded only if the
        // state is set to 0 again.
        AppActivity.ReqState = -1;
        finish();

    }

}
