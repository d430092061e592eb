/*
 * Checks that FBAds keeps one banner at the edge it was last asked for, reports each load, and
 * removes the banner on hide, including a hide that comes before the load answers.
 */
package com.games.helper.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Test;

public class BannerTest extends AdsTestBase {

    @Test
    public void oneBannerAtTheAskedEdgeUntilHidden() {
        ViewGroup content = start().findViewById(android.R.id.content);
        FBAds fb = FBAds.getInstance();
        fb.showBanerBottom();
        idle();
        assertEquals(asList("javaOnshowBanner 1 34"), reports());
        assertTrue(fb.isSHowbanner());
        assertEquals(61, fb.getHeightBanner());
        assertEquals(RelativeLayout.TRUE, bannerRule(content, RelativeLayout.ALIGN_PARENT_BOTTOM));

        fb.showBannerTop();
        idle();
        assertEquals(asList("javaOnshowBanner 1 34"), reports());
        // There is still one child: the top banner replaced the bottom one and was not added
        // beside it.
        assertEquals(1, content.getChildCount());
        // No bottom rule: RelativeLayout keeps the banner at the top.
        assertEquals(0, bannerRule(content, RelativeLayout.ALIGN_PARENT_BOTTOM));

        fb.hideBanner();
        assertEquals(0, content.getChildCount());
        assertFalse(fb.isSHowbanner());
        assertEquals(0, fb.getHeightBanner());

        // A banner hidden before its load answers stays hidden.
        fb.showBanerBottom();
        fb.hideBanner();
        idle();
        // The empty list shows that the load sent no answer after the hide.
        assertEquals(asList(), reports());
        assertFalse(fb.isSHowbanner());
    }

    /**
     * Reads one rule of the banner in the most recently added wrapper, after checking the banner's
     * width.
     */
    static int bannerRule(ViewGroup content, int verb) {
        ViewGroup wrapper = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) wrapper.getChildAt(0).getLayoutParams();
        // two thirds of the 320-pixel-wide screen
        assertEquals(213, params.width);
        return params.getRule(verb);
    }
}
