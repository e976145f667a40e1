/*
 * Keeps one random id per install. sync loads the id from private preferences, or makes and saves
 * a new one if none is stored. getOpenUDID returns the cached value, which is null until sync has
 * run.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.security.SecureRandom;

// 设备唯一标识：首次启动时生成随机 id，保存在应用的 SharedPreferences 中
public class OpenUDID_manager {

    private static final String PREFS_NAME = "openudid_prefs";
    private static final String PREF_KEY = "openudid";
    private static String openUDID;

    public static void sync(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        openUDID = prefs.getString(PREF_KEY, null);
        if (openUDID == null) {
            // Always gives 16 hex digits: 255 gives 00000000000000ff, and a negative long prints
            // in its unsigned form.
            openUDID = String.format("%016x", new SecureRandom().nextLong());
            prefs.edit().putString(PREF_KEY, openUDID).apply();
            Log.d("OpenUDID", "生成新的 OpenUDID " + openUDID);
        }
    }

    public static String getOpenUDID() {
        return openUDID;
    }
}
