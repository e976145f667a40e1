// Stand-in for Pangle's (CSJ) express interstitial: render() succeeds at the slot's accepted
// express size; showing a rendered ad shows it, then dismisses it, and uses it up.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class TTNativeExpressAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }

    private final View view;
    private final AdSlot adSlot;
    private AdInteractionListener listener;
    private boolean rendered;

    TTNativeExpressAd(View view, AdSlot adSlot) {
        this.view = view;
        this.adSlot = adSlot;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        rendered = true;
        listener.onRenderSuccess(view, adSlot.expressWidth, adSlot.expressHeight);
    }

    public void showInteractionExpressAd(Activity activity) {
        if (!rendered) {
            Log.d("TTNativeExpressAd", "nothing rendered to show");
            return;
        }
        rendered = false;
        listener.onAdShow(view, 0);
        listener.onAdDismiss();
    }
}
