// Stand-in for the ad mediation SDK, which no registry serves: its config arrives a moment after
// initialize, and loads answer on the main looper as a real SDK's callbacks would arrive.
package com.bytedance.msdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TTMediationAdSdk {
    /** How long the stand-in's config "fetch" takes. */
    private static final long CONFIG_DELAY_MS = 500;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static boolean configLoaded;
    private static boolean noFill;
    private static final List<TTSettingConfigCallback> configCallbacks = new ArrayList<>();

    public static void initialize(Context context, String appId, String appName) {
        configLoaded = false;
        MAIN.postDelayed(() -> {
            configLoaded = true;
            List<TTSettingConfigCallback> callbacks = new ArrayList<>(configCallbacks);
            configCallbacks.clear();
            for (TTSettingConfigCallback callback : callbacks) {
                callback.configLoad();
            }
        }, CONFIG_DELAY_MS);
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        configCallbacks.add(callback);
    }

    /** For tests only: while set, every load answers with no fill. */
    public static void setNoFill(boolean value) {
        noFill = value;
    }

    /** The error a load of this ad unit answers with, or null when an ad is filled. */
    static AdError loadError(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            return new AdError(AdError.ERROR_CODE_AD_UNIT_ID, "ad unit id is blank");
        }
        return noFill ? new AdError(AdError.ERROR_CODE_NO_FILL, "no fill") : null;
    }
}
