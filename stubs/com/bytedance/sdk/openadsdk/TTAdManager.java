// Stand-in for Pangle's (CSJ) TTAdManager: no ad server here; it makes the stand-in TTAdNative.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public void requestPermissionIfNecessary(Context context) {
        Log.d("TTAdManager", "requestPermissionIfNecessary");
    }
}
