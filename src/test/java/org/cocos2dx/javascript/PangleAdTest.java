/*
 * Checks the window.* scripts that AppActivity's Pangle interstitial, full-screen and reward video
 * calls send to the game, read back with told(). The full-screen and reward calls load and play in
 * one step, while the interstitial is loaded first and shown by a second call.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class PangleAdTest extends GameTest {

    @Test
    public void insertAdLoadsRendersShowsAndReloads() {
        launch();
        AppActivity.loadCSJInsertAD("945000001");
        // containsAll checks only that both load scripts are present, not their order or what else
        // was sent.
        assertTrue(told().containsAll(Arrays.asList("window.nativeExpresInterstitialAdDidLoad();",
                "window.nativeExpresInterstitialAdRenderSuccess();")));

        AppActivity.showCSJInsertAD("945000001");
        // subList(2, 6) assumes loading sent exactly two scripts; after the show script come a new
        // render and load, then the close.
        assertEquals(Arrays.asList("window.nativeExpresInterstitialAdWillVisible();",
                "window.nativeExpresInterstitialAdRenderSuccess();",
                "window.nativeExpresInterstitialAdDidLoad();",
                "window.nativeExpresInterstitialAdDidClose();"), told().subList(2, 6));
    }

    @Test
    public void fullScreenAdLoadsAndPlays() {
        launch();
        AppActivity.loadFullScreenAd("945000002");
        assertEquals(Arrays.asList("window.fullscreenDataLoadSuccess();", "window.fullscreenWillVisible();",
                "window.fullscreenPlaySuccess();", "window.fullscreenDidClose();"), told());
    }

    @Test
    public void rewardAdLoadsAndPlays() {
        launch();
        AppActivity.loadBUAd("945000003");
        assertEquals(Arrays.asList("window.rewardVideoLoadSuccess();", "window.rewardWillVisible();",
                "window.rewardPlaySuccess();", "window.rewardedVideoAdDidClose();"), told());
    }

    @Test
    public void emptyPidFails() {
        launch();
        // Together the three empty ids send just one script to the game and log two entries under
        // "adError".
        AppActivity.loadCSJInsertAD("");
        AppActivity.loadFullScreenAd("");
        AppActivity.loadBUAd("");
        assertEquals(Collections.singletonList("window.nativeExpresInterstitialAd();"), told());
        assertEquals(2, logged("adError").size());
    }
}
