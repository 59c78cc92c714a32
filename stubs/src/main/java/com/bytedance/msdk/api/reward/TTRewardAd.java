// Stand-in for the ad mediation SDK's rewarded video: shown, the viewer watches it to the end.
package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.MediationAd;

import java.util.Collections;

public class TTRewardAd extends MediationAd {

    public TTRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    /**
     * The slot is ignored, and load and cached are reported together.
     */
    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        load(callback::onRewardVideoLoadFail, () -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        play(() -> {
            listener.onRewardedAdShow();
            listener.onVideoComplete();
            // Every reward carries the same fixed custom data naming one network.
            listener.onRewardVerify(new RewardItem(Collections.singletonMap("adnName", NETWORK_NAME)));
            listener.onRewardedAdClosed();
        });
    }
}
