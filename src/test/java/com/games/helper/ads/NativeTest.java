/*
 * Checks that a native ad that is not loaded reports 0 and starts a load, that a loaded one shows
 * in a single view and hides once, and that releasing it makes the next show load again.
 */
package com.games.helper.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Test;

public class NativeTest extends AdsTestBase {

    @Test
    public void nativeShowsOnceHidesOnceAndReloadsAfterRelease() {
        // Starting with no network makes the preload fail, so the first showNative finds nothing
        // to show.
        network(false);
        ViewGroup content = start().findViewById(android.R.id.content);
        network(true);
        FBAds fb = FBAds.getInstance();
        fb.showNative(100);
        idle();
        fb.showNative(100);
        fb.showNative(100);
        // Repeated shows report 2 again each time, but the child count below shows they add no
        // second view.
        assertEquals(asList("javaOnshowNative 0 1", "javaOnshowNative 2 1021", "javaOnshowNative 2 1021"),
                reports());
        assertEquals(1, content.getChildCount());
        View view = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        // (1200 - 100 - 1021) * 470 / 1200 on the 470-pixel-high screen
        assertEquals(30, ((RelativeLayout.LayoutParams) view.getLayoutParams()).topMargin);

        fb.hideNative();
        // The second hide reports nothing: only one 7 appears.
        fb.hideNative();
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertEquals(asList("javaOnshowNative 7 1"), reports());

        // After the release the view is detached, so the next show begins with a load that reports
        // 0.
        fb.releaseNative();
        assertEquals(0, content.getChildCount());
        assertNull(view.getParent());
        fb.showNative(100);
        idle();
        fb.showNative(100);
        assertEquals(asList("javaOnshowNative 0 1", "javaOnshowNative 2 1021"), reports());
    }
}
