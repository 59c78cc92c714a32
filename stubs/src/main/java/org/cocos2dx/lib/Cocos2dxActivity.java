// Stand-in for the Cocos2d-x engine's activity, which hosts the game's GL view and JavaScript.
// It has no GL thread: runOnGLThread queues the task on the main looper.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
    private final Handler glThread = new Handler(Looper.getMainLooper());

    public void runOnGLThread(Runnable runnable) {
        glThread.post(runnable);
    }
}
