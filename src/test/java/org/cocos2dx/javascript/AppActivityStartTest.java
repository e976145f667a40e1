/*
 * Launches AppActivity and checks that its content view's first child is the
 * Cocos2dxGLSurfaceView, and that getUUID gives the same non-null id even after a second launch
 * builds a new activity.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;

public class AppActivityStartTest extends GameTest {

    @Test
    public void startShowsGLViewAndKeepsUUID() {
        AppActivity app = launch();
        ViewGroup content = app.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);

        String uuid = AppActivity.getUUID();
        assertNotNull(uuid);
        launch();
        assertEquals(uuid, AppActivity.getUUID());
    }
}
