// Stand-in for the Cocos Creator template's SDKWrapper, the hub of SDK plug-ins. No plug-in is
// registered here, so the calls it gets have nothing to be handed to.
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

public class SDKWrapper {

    private static final SDKWrapper instance = new SDKWrapper();

    public static SDKWrapper getInstance() {
        return instance;
    }

    public void init(Context context) {
    }

    public void setGLSurfaceView(GLSurfaceView view, Context context) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onBackPressed() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onRestart() {
    }

    public void onDestroy() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
