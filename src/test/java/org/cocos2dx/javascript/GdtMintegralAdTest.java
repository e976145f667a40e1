/*
 * Checks the window.* scripts that AppActivity's GDT and Mintegral ad calls send to the game, read
 * back in order with told(). The ad handlers on this test classpath call their listeners at once.
 * Every callback, including any reload started when an ad closes, has therefore been logged by the
 * time the static call returns, and whole lists can be compared. Robolectric clears the log
 * between tests, so each list starts at index 0.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;

// AppActivity keeps its GDT interstitial and Mintegral handlers in static fields: no test rests on another's.
public class GdtMintegralAdTest extends GameTest {

    @Test
    public void showGDTInsertADBeforeLoadShowsToast() {
        launch();
        // Empties the static field iad so showGDTInsertAD finds no loaded interstitial and answers
        // with a toast.
        ReflectionHelpers.setStaticField(AppActivity.class, "iad", null);
        AppActivity.showGDTInsertAD("show");
        // The toast text must match exactly, trailing spaces included.
        assertEquals("请加载广告后再进行展示 ！ ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gdtInsertAdLoadsShowsAndReloads() {
        launch();
        AppActivity.loadGDTInsertAD("8000000001");
        AppActivity.showGDTInsertAD("show");
        // Loading sends the first script and showing the next four; the fourth is a new load
        // success, sent when the ad closes and ahead of the dismiss script.
        assertEquals(Arrays.asList("window.unifiedInterstitialSuccessToLoadAd();",
                "window.unifiedInterstitialWillPresentScreen();",
                "window.unifiedInterstitialDidPresentScreen();",
                "window.unifiedInterstitialSuccessToLoadAd();",
                "window.unifiedInterstitialAdDidDismissFullScreenModal();"), told());
    }

    @Test
    public void gdtRewardAdLoadsAndPlaysOrFails() {
        launch();
        // One load call gives seven scripts, because the ad loads and plays through to its reward
        // and close with no separate show call; the last script follows the close.
        AppActivity.loadGDTRewardAd("8000000002");
        assertEquals(Arrays.asList("window.gdtRewardVideoDidLoad();", "window.gdtRewardVideoWillVisible();",
                "window.gdtRewardVideoDidExposed();", "window.gdtRewardVideoAdDidPlayFinish();",
                "window.gdtRewardVideoAdDidRewardEffective();", "window.gdtRewardVideoAdDidClose();",
                "window.gdtRewardVideoAdDidLoad();"), told());

        // An empty placement id fails, and its one script sits at index 7, just after the seven
        // from the first call.
        AppActivity.loadGDTRewardAd("");
        assertEquals("window.gdtRewardVideoAdDidFailWithError();", told().get(7));
    }

    @Test
    public void mtgRewardAdLoadsAndPlaysEachCall() {
        launch();
        AppActivity.loadMTGRewardAD("100001");
        AppActivity.loadMTGRewardAD("100001");
        // Each call loads and plays a video, so two calls give the same five scripts twice; told()
        // is split at 5 and 10 to compare the runs, and fewer than ten scripts end the test with
        // an IndexOutOfBoundsException rather than a failed assertion.
        assertEquals(Collections.nCopies(2, Arrays.asList("window.MTGRewardVideoDataLoadSuccessAndroid();",
                "window.onVideoAdShowSuccess();", "window.onVideoPlayCompleted();", "window.onVideoAdDidClosed();",
                "window.MTGRewardVideoLoadSuccessAndroid();")), Arrays.asList(told().subList(0, 5), told().subList(5, 10)));
    }

    @Test
    public void mtgInsertAdLoadsShowsAndPreloads() {
        launch();
        AppActivity.loadMTGInsertAD("100002");
        AppActivity.showMTGInsertAD("100002");
        // As with the GDT interstitial, closing sends a new load success ahead of the close
        // script.
        assertEquals(Arrays.asList("window.onInterstitialLoadSuccess();", "window.onInterstitialShowSuccess();",
                "window.onInterstitialLoadSuccess();", "window.onInterstitialClosed();"), told());
    }

    @Test
    public void mtgFullAdLoadsAndPlaysEachCall() {
        launch();
        // As with the reward video, each call loads and plays, giving five scripts per call.
        AppActivity.loadMTGFullAD("100003");
        AppActivity.loadMTGFullAD("100003");
        assertEquals(Collections.nCopies(2, Arrays.asList("window.onInterstitialAdLoadSuccess();",
                "window.onInterstitialVideoShowSuccess();", "window.onInterstitialVideoPlayCompleted();",
                "window.onInterstitialVideoAdDidClosed();", "window.onInterstitialVideoLoadSuccess();")),
                Arrays.asList(told().subList(0, 5), told().subList(5, 10)));
    }
}
