// Stand-in for Mintegral's reward video listener.
package com.mintegral.msdk.out;

public interface RewardVideoListener {
    void onLoadSuccess(String unitId);

    void onVideoLoadSuccess(String unitId);

    void onVideoLoadFail(String errorMsg);

    void onAdShow();

    void onShowFail(String errorMsg);

    void onVideoAdClicked(String unitId);

    void onVideoComplete(String unitId);

    void onAdClose(boolean isCompleteView, String reward, float rewardAmount);

    void onEndcardShow(String campaignIdordId);
}
