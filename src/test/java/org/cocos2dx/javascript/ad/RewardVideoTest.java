/*
 * Checks the rewarded-video wrapper through AppActivity.showVideoAd, against the stub SDK. A
 * single show call is expected to load an ad and play it through show, finish, reward and close.
 * It then loads the next ad without playing it, and a no-fill load ends in one loadFail script.
 */
package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;
import org.cocos2dx.javascript.GameRun;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {
    private static final String LOADED = "window.listenerMSDK_Video(\"loadSuccess\")";
    /**
     * The show event's data holds the ad unit id, the stub's fixed ecpm "0" and platform id 1.
     */
    private static final List<String> PLAYED = List.of(
            "window.listenerMSDK_Video(\"show\", \"{'adId':'" + AppConfig.ARewardedVideoID
                    + "','ecpm':'0','platformId':1}\")",
            "window.listenerMSDK_Video(\"finish\")",
            "window.listenerMSDK_Video(\"reward\")",
            "window.listenerMSDK_Video(\"close\")");

    @Before
    public void startApp() {
        TTMediationAdSdk.setNoFill(false);
        GameRun.start();
    }

    @Test
    public void showLoadsAndPlaysThenPreloadsTheNextWithoutPlaying() {
        // No ad is loaded yet, so this call has to load one before it plays.
        AppActivity.showVideoAd("user-1", "extra-1");
        GameRun.settle();
        assertEquals(join(List.of(LOADED), PLAYED, List.of(LOADED)), GameRun.gameHeard());

        AppActivity.showVideoAd("user-1", "extra-2");
        GameRun.settle();
        // The second call adds no LOADED before its PLAYED, so it plays the ad that the first call
        // preloaded.
        assertEquals(join(List.of(LOADED), PLAYED, List.of(LOADED), PLAYED, List.of(LOADED)),
                GameRun.gameHeard());
    }

    @Test
    public void noFillTellsTheGameAndPlaysNothing() {
        TTMediationAdSdk.setNoFill(true);
        AppActivity.showVideoAd("user-1", "extra-1");
        GameRun.settle();
        assertEquals(List.of("window.listenerMSDK_Video(\"loadFail\", \"{'code':'"
                + AdError.ERROR_CODE_NO_FILL + "','message':'no fill'}\")"), GameRun.gameHeard());
    }

    @Test
    public void rewardWhoseCustomDataNamesNoNetworkStillReachesTheGame() {
        // Reads the private field and its listener by name, so renaming either one breaks this
        // test.
        MRewardVideo video = ReflectionHelpers.getStaticField(AppActivity.class, "mRewardVideo");
        TTRewardedAdListener listener = ReflectionHelpers.getField(video, "mTTRewardedAdListener");
        // The custom data is empty and names no network, unlike the stub's own reward. Because no
        // show ran, the reward script is the only output expected.
        listener.onRewardVerify(new RewardItem(Map.of()));
        GameRun.settle();
        assertEquals(List.of("window.listenerMSDK_Video(\"reward\")"), GameRun.gameHeard());
    }

    @SafeVarargs
    private static List<String> join(List<String>... parts) {
        // Flattens the lists in the order they are given.
        return Arrays.stream(parts).flatMap(List::stream).collect(Collectors.toList());
    }
}
