// Stand-in for the Cocos2d-x engine's JS bridge: there is no JS engine here, so each script
// that the game would be told is logged under the tag "evalString". Like the engine's, it must be
// called on the GL thread (Cocos2dxActivity.runOnGLThread); a call from elsewhere is refused.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        if (!Cocos2dxActivity.onGLThread) {
            throw new IllegalStateException("evalString off the GL thread: " + value);
        }
        Log.d("evalString", value);
    }
}
