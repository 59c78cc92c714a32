// Stand-in for the Cocos2d-x engine's bridge into the game's JavaScript: it logs each script it
// is handed, under TAG, so that a run can read what the game received.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "GameJavaScript";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
