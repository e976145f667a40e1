/*
 * Creates one TTAdManager on the first get() and returns that same instance on every later call.
 */
package org.cocos2dx.javascript.service;

import com.bytedance.sdk.openadsdk.TTAdManager;

// 穿山甲 TTAdManager，只创建一次
public class TTAdManagerHolder {

    private static TTAdManager adManager;

    public static TTAdManager get() {
        if (adManager == null) {
            adManager = new TTAdManager();
        }
        return adManager;
    }
}
