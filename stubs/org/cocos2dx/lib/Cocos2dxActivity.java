// Stand-in for the Cocos2d-x engine's Cocos2dxActivity: no engine runs here. It shows the view
// that onCreateView() gives, and runs GL-thread work at once, as there is no GL thread.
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

    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
