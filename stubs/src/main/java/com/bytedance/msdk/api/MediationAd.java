// Stand-in for the ad mediation SDK: what its interstitial and rewarded ads share. One network
// serves every ad, and an ad is ready from its load's success until it is shown.
package com.bytedance.msdk.api;

import android.app.Activity;

import java.util.function.Consumer;

public abstract class MediationAd {
    public static final int PLATFORM_ID = 1;
    public static final String NETWORK_NAME = "pangle";

    protected final String adUnitId;
    protected boolean ready;

    protected MediationAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Answers on the main looper: onFail with the error, or onLoad once the ad is ready. */
    protected void load(Consumer<AdError> onFail, Runnable onLoad) {
        AdError error = TTMediationAdSdk.loadError(adUnitId);
        TTMediationAdSdk.MAIN.post(() -> {
            if (error != null) {
                onFail.accept(error);
            } else {
                ready = true;
                onLoad.run();
            }
        });
    }

    /** Plays a ready ad: it is no longer ready, and the viewer's events arrive on the main looper. */
    protected void play(Runnable events) {
        if (!ready) {
            return;
        }
        ready = false;
        TTMediationAdSdk.MAIN.post(events);
    }

    public boolean isReady() {
        return ready;
    }

    public int getAdNetworkPlatformId() {
        return PLATFORM_ID;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
