// Stand-in for the ad mediation SDK's interstitial ad: shown, the viewer closes it.
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.MediationAd;

public class TTInterstitialAd extends MediationAd {
    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    /**
     * The slot is ignored here, while the SDK builds its ad request from it.
     */
    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        load(callback::onInterstitialLoadFail, callback::onInterstitialLoad);
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        // Show and close fire together on the next main-looper turn, with no ad drawn and no
        // viewer action.
        play(() -> {
            listener.onInterstitialShow();
            listener.onInterstitialClosed();
        });
    }
}
