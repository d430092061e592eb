/*
 * Checks that starting GameActivity sets appActivity, completes Unity's fetch, and preloads FBAds'
 * interstitial and native ad, so that both show without waiting for a load.
 */
package com.games.helper.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.games.activities.GameActivity;
import com.unity3d.ads.android.UnityAds;

import org.junit.Test;

public class StartTest extends AdsTestBase {

    @Test
    public void startPreloadsTheAds() {
        GameActivity activity = start();
        assertSame(activity, GameActivity.appActivity);
        assertTrue(UnityAds.canShow());
        // The interstitial and the native ad are loaded already, so both show at once.
        assertTrue(FBAds.getInstance().showFull(false));
        idle();
        // There is no idle before this call, yet it reports 2 at once, because the native ad was
        // already loaded.
        FBAds.getInstance().showNative(100);
        assertEquals(asList("javaOnshowFull 2 1", "javaOnshowFull 7 1", "javaOnshowNative 2 1021"),
                reports());
    }
}
