/*
 * Checks that a preloaded FBAds interstitial shows at once, reporting 2 and then 7 with type 1,
 * and that loadFullIfNeed makes another one ready after it closes.
 */
package com.games.helper.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import org.junit.Test;

public class FullAdTest extends AdsTestBase {

    @Test
    public void loadedInterstitialShowsAndAnotherLoadsAfterClose() {
        start();
        FBAds fb = FBAds.getInstance();
        assertTrue(fb.showFull(false));
        idle();
        assertEquals(asList("javaOnshowFull 2 1", "javaOnshowFull 7 1"), reports());
        fb.loadFullIfNeed();
        idle();
        assertTrue(fb.showFull(false));
    }
}
