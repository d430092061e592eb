/*
 * Checks that an FBAds gift reports 5 with type 1 when it closes, and that AdsHelper's stateShow
 * and typeSHow are back to 0 afterwards.
 */
package com.games.helper.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import org.junit.Test;

public class GiftTest extends AdsTestBase {

    @Test
    public void giftShowsAndReportsOnClose() {
        start();
        assertTrue(FBAds.getInstance().showGift());
        idle();
        assertEquals(asList("javaOnshowGift 5 1"), reports());
        assertEquals(0, AdsHelper.getInstance().stateShow);
        assertEquals(0, AdsHelper.getInstance().typeSHow);
    }
}
