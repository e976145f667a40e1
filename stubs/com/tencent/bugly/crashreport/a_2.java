// Stand-in for Bugly's crash reporting start (CrashReport.initCrashReport, as the obfuscated
// build names it): no crash server here; the start is logged under the tag "Bugly".
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class a_2 {

    public static void a(Context context, String appId, boolean debug) {
        Log.d("Bugly", "crash reporting started for " + appId + ", debug " + debug);
    }
}
