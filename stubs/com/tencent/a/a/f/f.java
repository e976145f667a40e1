// Stand-in for the WeChat SDK's API factory (WXAPIFactory, obfuscated): makes the API object.
package com.tencent.a.a.f;

import android.content.Context;

public class f {

    public static c a(Context context, String appId, boolean checkSignature) {
        return new c();
    }
}
