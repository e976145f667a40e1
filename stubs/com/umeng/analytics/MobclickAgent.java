// Stand-in for Umeng analytics' MobclickAgent: no analytics server here; each event is logged
// under the tag "MobclickAgent" with its id and its map.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.d("MobclickAgent", eventId + " " + map);
    }
}
