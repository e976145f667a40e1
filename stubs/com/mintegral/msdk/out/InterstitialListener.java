// Stand-in for Mintegral's interstitial listener.
package com.mintegral.msdk.out;

public interface InterstitialListener {
    void onInterstitialLoadSuccess();

    void onInterstitialLoadFail(String errorMsg);

    void onInterstitialShowSuccess();

    void onInterstitialShowFail(String errorMsg);

    void onInterstitialAdClick();

    void onInterstitialClosed();
}
