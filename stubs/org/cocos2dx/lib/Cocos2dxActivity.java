// Stand-in for the Cocos2d-x engine's Cocos2dxActivity: no engine runs here. It shows the view
// that onCreateView() gives, and runs GL-thread work at once, as there is no GL thread; while it
// runs, onGLThread is set, so the JS bridge can refuse scripts that come from any other thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }

    public abstract Cocos2dxGLSurfaceView onCreateView();

    static boolean onGLThread;

    public void runOnGLThread(Runnable runnable) {
        boolean was = onGLThread;
        onGLThread = true;
        try {
            runnable.run();
        } finally {
            onGLThread = was;
        }
    }
}
