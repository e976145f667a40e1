// Stand-in for Bugly's crash reporting: no crash server here; the start is logged under the
// tag "Bugly".
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean debug) {
        Log.d("Bugly", "crash reporting started for " + appId + ", debug " + debug);
    }
}
