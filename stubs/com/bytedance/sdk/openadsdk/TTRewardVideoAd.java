// Stand-in for Pangle's (CSJ) reward video: showing it plays it through once and gives the
// slot's reward.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    private final AdSlot adSlot;
    private RewardAdInteractionListener listener;
    private boolean played;

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    // downloads are the user's: none starts here
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
    }

    public void showRewardVideoAd(Activity activity) {
        if (played) {
            Log.d("TTRewardVideoAd", "already played");
            return;
        }
        played = true;
        // Unlike Pangle, no video plays; the callbacks and a reward verified as true fire at once,
        // before show returns.
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true, adSlot.rewardAmount, adSlot.rewardName);
        listener.onAdClose();
    }
}
