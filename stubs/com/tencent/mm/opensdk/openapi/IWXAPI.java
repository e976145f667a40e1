// Stand-in for the WeChat SDK's API: WeChat is not here, so registering the app and sending a
// request are logged under the tag "WXAPI".
package com.tencent.mm.opensdk.openapi;

import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class IWXAPI {

    public boolean registerApp(String appId) {
        Log.d("WXAPI", "registerApp " + appId);
        return true;
    }

    public boolean sendReq(SendAuth.Req req) {
        Log.d("WXAPI", "sendReq scope=" + req.scope + " state=" + req.state);
        return true;
    }
}
