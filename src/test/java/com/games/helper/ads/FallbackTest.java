/*
 * Checks that Admode's gift and banner take the place of FBAds' when FBAds' load fails, and that
 * the gift reports 0 when both fail.
 */
package com.games.helper.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;

// A stand-in decides at the load call, so FB's load fails and Admode's succeeds when the network
// is back before the Looper runs.
public class FallbackTest extends AdsTestBase {

    @Test
    public void admodeTakesOverWhenFacebookFails() {
        ViewGroup content = start().findViewById(android.R.id.content);
        FBAds fb = FBAds.getInstance();
        network(false);
        fb.showGift();
        network(true);
        idle();
        // Type 2 marks Admode's interstitial: 5 is set in its onAdLoaded and passed on when it
        // closes.
        assertEquals(asList("javaOnshowGift 5 2"), reports());

        network(false);
        fb.showGift();
        idle();
        // Both loads fail this time, so Admode's onAdFailedToLoad reports 0.
        assertEquals(asList("javaOnshowGift 0 2"), reports());

        fb.showBannerTop();
        network(true);
        idle();
        assertEquals(asList("javaOnshowBanner 1 34"), reports());
        // The flag stays false even though Admode's banner has loaded.
        assertFalse(fb.isSHowbanner());
        ViewGroup wrapper = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        // The last wrapper holds AdMob's AdView and not Facebook's.
        assertTrue(wrapper.getChildAt(0) instanceof AdView);
        assertEquals(RelativeLayout.TRUE, BannerTest.bannerRule(content, RelativeLayout.ALIGN_PARENT_TOP));
    }
}
