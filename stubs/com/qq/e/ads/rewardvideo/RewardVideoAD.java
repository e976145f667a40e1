// Stand-in for GDT's (Tencent) reward video: no ad server here. A placement id loads at once
// (loaded, then cached) and stays valid for 30 minutes; an empty one fails with onError.
// Showing a loaded ad plays it through once, with its reward; showing none fails with onError.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {

    private static final long VALID_MILLIS = 30 * 60 * 1000;

    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;
    private long expireTimestamp;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        if (posId == null || posId.isEmpty()) {
            listener.onError(new AdError(-1, "posId is empty"));
            return;
        }
        loaded = true;
        expireTimestamp = System.currentTimeMillis() + VALID_MILLIS;
        listener.onADLoad();
        listener.onVideoCached();
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public void showAD() {
        if (!loaded) {
            listener.onError(new AdError(-2, "no ad loaded"));
            return;
        }
        loaded = false;
        listener.onADShow();
        listener.onADExpose();
        listener.onVideoComplete();
        listener.onReward();
        listener.onADClose();
    }
}
