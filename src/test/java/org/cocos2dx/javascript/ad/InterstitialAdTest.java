/*
 * Checks what the game hears from the interstitial wrapper, against the stub SDK, whose config
 * arrives 500 ms after initialize and whose loads answer on the main looper. The expected scripts
 * are built the way callGame formats them. A filled load and a show yield loadSuccess, then show
 * with the ad unit id, the stub's ecpm "0" and platform id 1, then close.
 */
package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTMediationAdSdk;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;
import org.cocos2dx.javascript.GameRun;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    private static final String LOADED = "window.listenerMSDK_InsertAd(\"loadSuccess\")";
    private static final String SHOWN = "window.listenerMSDK_InsertAd(\"show\", \"{'adId':'"
            + AppConfig.AInterstitialID + "','ecpm':'0','platformId':1}\")";
    private static final String CLOSED = "window.listenerMSDK_InsertAd(\"close\")";

    @Before
    public void startApp() {
        // noFill is static in the stub, so it is cleared here, or one no-fill test would empty
        // every later load.
        TTMediationAdSdk.setNoFill(false);
        GameRun.start();
    }

    @Test
    public void loadBeforeConfigWaitsForItThenShows() {
        // Called straight after start, before the delayed config has arrived, so the load has to
        // wait for the config callback. settle runs delayed tasks too, which fires the config,
        // then the load, then the automatic show.
        AppActivity.loadInsertAd(true);
        assertFalse(TTMediationAdSdk.configLoadSuccess());
        GameRun.settle();
        assertEquals(List.of(LOADED, SHOWN, CLOSED), GameRun.gameHeard());
    }

    @Test
    public void loadWithoutAutoShowWaitsForShowView() {
        // Lets the config arrive first, so this load does not wait on it.
        GameRun.settle();
        AppActivity.loadInsertAd(false);
        GameRun.settle();
        assertEquals(List.of(LOADED), GameRun.gameHeard());
        AppActivity.showInsertAd();
        // The first show spends the ready ad, so this second call finds nothing to play, and only
        // one show and close pair is expected.
        AppActivity.showInsertAd();
        GameRun.settle();
        assertEquals(List.of(LOADED, SHOWN, CLOSED), GameRun.gameHeard());
    }

    @Test
    public void showBeforeAnyLoadShowsNothing() {
        // Nothing has loaded, so no ad is ready and nothing may reach the game.
        AppActivity.showInsertAd();
        GameRun.settle();
        assertEquals(Collections.emptyList(), GameRun.gameHeard());
    }

    @Test
    public void noFillTellsTheGameAndShowsNothing() {
        TTMediationAdSdk.setNoFill(true);
        AppActivity.loadInsertAd(true);
        GameRun.settle();
        // After a failed load no ad is ready, so this show adds no script.
        AppActivity.showInsertAd();
        GameRun.settle();
        assertEquals(List.of("window.listenerMSDK_InsertAd(\"loadFail\", \"{'code':'"
                + AdError.ERROR_CODE_NO_FILL + "','message':'no fill'}\")"), GameRun.gameHeard());
    }
}
