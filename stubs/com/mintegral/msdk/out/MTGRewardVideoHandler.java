// Stand-in for Mintegral's reward video: no ad server here. A unit id loads at once (loaded, then
// video ready), an empty one fails with onVideoLoadFail. Showing a loaded video plays it through
// once and closes it as fully seen, with the reward id it was shown for; showing none fails with onShowFail.
package com.mintegral.msdk.out;

import android.content.Context;

public class MTGRewardVideoHandler {

    private final String unitId;
    private RewardVideoListener listener;
    private boolean loaded;

    public MTGRewardVideoHandler(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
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

    public void show(String rewardId, String userId) {
        if (!loaded) {
            listener.onShowFail("no video loaded");
            return;
        }
        loaded = false;
        listener.onAdShow();
        listener.onVideoComplete(unitId);
        listener.onAdClose(true, rewardId, 0);
    }
}
