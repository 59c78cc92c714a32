// Stand-in for the ad mediation SDK: why a load failed.
package com.bytedance.msdk.api;

public class AdError {
    public static final int ERROR_CODE_AD_UNIT_ID = 40001;
    public static final int ERROR_CODE_NO_FILL = 20001;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
