// Stand-in for Mintegral's interstitial video listener.
package com.mintegral.msdk.interstitialvideo.out;

public interface InterstitialVideoListener {
    void onLoadSuccess(String placementId);

    void onVideoLoadSuccess(String placementId);

    void onVideoLoadFail(String errorMsg);

    void onAdShow();

    void onShowFail(String errorMsg);

    void onVideoAdClicked(String placementId);

    void onVideoComplete(String placementId);

    void onAdClose(boolean isCompleteView);

    void onEndcardShow(String placementId);
}
