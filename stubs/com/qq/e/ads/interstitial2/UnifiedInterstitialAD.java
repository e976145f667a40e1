// Stand-in for GDT's (Tencent) interstitial: no ad server here. A placement id loads at once, an
// empty one fails with onNoAD; showing a loaded ad opens, exposes and closes it, and uses it up.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.util.Log;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {

    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        if (posId == null || posId.isEmpty()) {
            listener.onNoAD(new AdError(-1, "posId is empty"));
            return;
        }
        loaded = true;
        listener.onADReceive();
    }

    public void show() {
        if (!loaded) {
            Log.d("UnifiedInterstitialAD", "nothing loaded to show");
            return;
        }
        loaded = false;
        listener.onADOpened();
        listener.onADExposure();
        listener.onADClosed();
    }
}
