// Stand-in for Mintegral's interstitial: no ad server here. The "unit_id" of its ad info preloads
// at once, an empty one fails; showing a loaded ad shows and closes it, and uses it up;
// showing none fails with onInterstitialShowFail.
package com.mintegral.msdk.out;

import android.content.Context;

import java.util.Map;

public class MTGInterstitialHandler {

    private final String unitId;
    private InterstitialListener listener;
    private boolean loaded;

    public MTGInterstitialHandler(Context context, Map<String, Object> adInfo) {
        this.unitId = (String) adInfo.get("unit_id");
    }

    public void setInterstitialListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void preload() {
        if (unitId == null || unitId.isEmpty()) {
            listener.onInterstitialLoadFail("unit id is empty");
            return;
        }
        loaded = true;
        listener.onInterstitialLoadSuccess();
    }

    public void show() {
        if (!loaded) {
            listener.onInterstitialShowFail("no ad loaded");
            return;
        }
        loaded = false;
        listener.onInterstitialShowSuccess();
        // Unlike Mintegral's handler, this stub closes the ad at once, without waiting for the
        // user.
        listener.onInterstitialClosed();
    }
}
