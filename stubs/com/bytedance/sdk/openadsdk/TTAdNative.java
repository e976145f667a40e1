// Stand-in for Pangle's (CSJ) TTAdNative: no ad server here. A slot with a code id loads at once;
// an empty code id fails with onError.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class TTAdNative {

    static final int ERROR_NO_CODE_ID = -1;

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoCached();

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    private static boolean hasNoCodeId(AdSlot adSlot) {
        return adSlot.codeId == null || adSlot.codeId.isEmpty();
    }

    /**
     * Unlike the Pangle SDK, which fetches ads over the network and calls back later, each load
     * here calls the listener at once, before the load method returns.
     */
    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        if (hasNoCodeId(adSlot)) {
            listener.onError(ERROR_NO_CODE_ID, "code id is empty");
            return;
        }
        // The single ad wraps a blank View made from the stored context.
        listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(new View(context), adSlot)));
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (hasNoCodeId(adSlot)) {
            listener.onError(ERROR_NO_CODE_ID, "code id is empty");
            return;
        }
        listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
        listener.onFullScreenVideoCached();
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (hasNoCodeId(adSlot)) {
            listener.onError(ERROR_NO_CODE_ID, "code id is empty");
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
        listener.onRewardVideoCached();
    }
}
