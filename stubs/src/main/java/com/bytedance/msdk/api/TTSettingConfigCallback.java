// Stand-in for the ad mediation SDK: called once its config has arrived.
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
