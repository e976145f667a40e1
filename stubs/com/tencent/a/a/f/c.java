// Stand-in for the WeChat SDK's API (IWXAPI, obfuscated): WeChat is not here, so registering
// the app and sending a request are logged under the tag "WXAPI".
package com.tencent.a.a.f;

import android.util.Log;

public class c {

    // registerApp
    public boolean a(String appId) {
        Log.d("WXAPI", "registerApp " + appId);
        return true;
    }

    // sendReq of an auth request
    public boolean a(com.tencent.a.a.d.c.a_2 req) {
        Log.d("WXAPI", "sendReq scope=" + req.c + " state=" + req.d);
        return true;
    }
}
