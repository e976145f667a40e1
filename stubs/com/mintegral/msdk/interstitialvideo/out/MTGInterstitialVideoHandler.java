// Stand-in for Mintegral's interstitial video: no ad server here. A unit id loads at once (loaded,
// then video ready), an empty one fails with onVideoLoadFail. Showing a loaded video plays it
// through once; showing none fails with onShowFail.
package com.mintegral.msdk.interstitialvideo.out;

import android.content.Context;

public class MTGInterstitialVideoHandler {

    private final String unitId;
    private InterstitialVideoListener listener;
    private boolean loaded;

    public MTGInterstitialVideoHandler(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void setInterstitialVideoListener(InterstitialVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (unitId == null || unitId.isEmpty()) {
            listener.onVideoLoadFail("unit id is empty");
            return;
        }
        loaded = true;
        listener.onLoadSuccess(unitId);
        listener.onVideoLoadSuccess(unitId);
    }

    public void show() {
        if (!loaded) {
            listener.onShowFail("no video loaded");
            return;
        }
        loaded = false;
        listener.onAdShow();
        listener.onVideoComplete(unitId);
        listener.onAdClose(true);
    }
}
