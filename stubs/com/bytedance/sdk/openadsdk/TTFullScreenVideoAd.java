// Stand-in for Pangle's (CSJ) full-screen video: showing it plays it through once.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;
    private boolean played;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (played) {
            Log.d("TTFullScreenVideoAd", "already played");
            return;
        }
        played = true;
        // No video shows here, unlike Pangle; the callbacks fire at once, in order.
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onAdClose();
    }
}
