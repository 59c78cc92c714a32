/*
 * Drives a WeChat login from end to end under Robolectric. The game's login call starts WeChat
 * with an auth request. The test then plays WeChat's reply back into the app and reads the scripts
 * the game's JavaScript received. It expects only an OK answer to a pending login to pass its code
 * on, and after a login it expects ReqState back at -1 and the entry activity finishing, whatever
 * the answer.
 */
package com.zenvezo.kxtxy.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.GameRun;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {
    private AppActivity app;

    @Before
    public void startApp() {
        // ReqState is static and outlives each test, so it is reset here; otherwise a login left
        // pending by an earlier test would count as in flight in the next one.
        AppActivity.ReqState = -1;
        app = GameRun.start();
    }

    @Test
    public void loginPassesWeChatsCodeToTheGame() {
        AppActivity.weiXinLogin();
        // Runs whatever the login queued on the main looper before the started intent is read.
        GameRun.settle();
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // Rebuilds the request from the intent's extras to check the scope that weiXinLogin set.
        assertEquals("snsapi_userinfo", new SendAuth.Req(toWeChat.getExtras()).scope);

        WXEntryActivity entry = answer(BaseResp.ErrCode.ERR_OK, "code-from-wechat");
        // The code comes back wrapped the way callGame quotes its arguments.
        assertEquals(List.of("window.listener_weiXin(\"code-from-wechat\")"), GameRun.gameHeard());
        assertEquals(-1, AppActivity.ReqState);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void cancelledLoginPassesNoCode() {
        AppActivity.weiXinLogin();
        GameRun.settle();
        // A cancelled login carries no code, so null is sent.
        WXEntryActivity entry = answer(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals(Collections.emptyList(), GameRun.gameHeard());
        assertEquals(-1, AppActivity.ReqState);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void answerToNoLoginPassesNoCode() {
        // No weiXinLogin comes first, so ReqState stays at the -1 set in startApp, and even an OK
        // answer with a code must not reach the game.
        answer(BaseResp.ErrCode.ERR_OK, "code-from-wechat");
        assertEquals(Collections.emptyList(), GameRun.gameHeard());
    }

    /** Plays WeChat's part: sends its answer to the app, and starts the activity it reaches. */
    private WXEntryActivity answer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Adds the SDK's message token beside the response fields in the same bundle.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        // The SDK's send starts an activity in the app's package; Robolectric only records that
        // intent, so the next lines pick it up and build the activity themselves.
        MMessageActV2.send(app, args);

        Intent toEntry = shadowOf(app).getNextStartedActivity();
        // create() runs only onCreate, with the intent that carries WeChat's answer.
        WXEntryActivity entry = (WXEntryActivity) Robolectric
                .buildActivity(GameRun.activityClass(toEntry), toEntry).create().get();
        // The stub queues GL-thread work on the main looper, so the script reaches the log only
        // after this settle.
        GameRun.settle();
        return entry;
    }
}
