// Stand-in for the Cocos2d-x engine's JS bridge: there is no JS engine here, so each script
// that the game would be told is logged under the tag "evalString".
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String value) {
        Log.d("evalString", value);
    }
}
