package com.games.helper.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import org.junit.Test;

// With no network the preloads and Unity's fetch fail, so nothing is ready to show.
public class NotReadyTest extends AdsTestBase {

    @Test
    public void jobsReportNotReadyAndAFailedStartAdReports8() {
        network(false);
        start();
        FBAds fb = FBAds.getInstance();
        assertTrue(fb.showFull(true));
        idle();
        network(true);
        assertFalse(fb.showFull(false));
        fb.showNative(100);
        assertFalse(UnityAdsHeler.getInstance().showVideo());
        assertFalse(UnityAdsHeler.getInstance().showGift());
        assertEquals(asList("javaOnshowFull 8 1", "javaOnshowFull 0 1", "javaOnshowNative 0 1",
                "javaOnshowFull 0 2", "javaOnshowGift 0 3"), reports());
        // The failed showFull started a load.
        idle();
        assertTrue(fb.showFull(false));
    }
}
