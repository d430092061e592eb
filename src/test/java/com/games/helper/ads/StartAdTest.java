/*
 * Checks that showFull(true) with no interstitial ready loads one, reporting 1, and then shows it
 * by itself, reporting 2 and then 7.
 */
package com.games.helper.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import org.junit.Test;

public class StartAdTest extends AdsTestBase {

    @Test
    public void startInterstitialLoadsAndShowsItself() {
        // With no network the preload at start fails, so nothing is ready.
        network(false);
        start();
        network(true);
        assertTrue(FBAds.getInstance().showFull(true));
        idle();
        assertEquals(asList("javaOnshowFull 1 1", "javaOnshowFull 2 1", "javaOnshowFull 7 1"), reports());
    }
}
