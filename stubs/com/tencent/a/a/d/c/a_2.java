// Stand-in for the WeChat SDK's auth request (SendAuth.Req, obfuscated): c is the scope, d the state.
package com.tencent.a.a.d.c;

public class a_2 {

    public String c;
    public String d;
}
