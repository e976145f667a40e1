package org.cocos2dx.javascript;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

// Launches AppActivity as Android does and reads what was logged: the JS bridge logs under "evalString".
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    /**
     * setup() takes the activity through create, start and resume, as Android does.
     */
    static AppActivity launch() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * These are the scripts the game was sent, in the order they were sent.
     */
    static List<String> told() {
        return logged("evalString");
    }
}
