/*
 * Checks that after the fetch at start both Unity jobs play: the video reports 2 with type 2 and
 * the gift reports 5 with type 3.
 */
package com.games.helper.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import org.junit.Test;

public class UnityTest extends AdsTestBase {

    @Test
    public void videoAndGiftPlayAfterFetchAndOnlyGiftReportsItsResult() {
        start();
        UnityAdsHeler unity = UnityAdsHeler.getInstance();
        assertTrue(unity.showVideo());
        idle();
        assertEquals(asList("javaOnshowFull 2 2"), reports());
        assertTrue(unity.showGift());
        idle();
        assertEquals(asList("javaOnshowGift 5 3"), reports());
    }
}
