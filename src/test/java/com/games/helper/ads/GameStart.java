/*
 * Runs each ad job of FBAds and UnityAdsHeler in turn on one started activity and prints what each
 * one reports. It asserts nothing, so it passes whatever the reports are.
 */
package com.games.helper.ads;

import com.games.activities.GameActivity;
import com.unity3d.ads.android.UnityAds;

import java.util.List;

import org.junit.Test;

// The start, not a test: runs GameActivity in Robolectric, calls each ad job once as the game
// would, and prints the AdsHelper reports of each. Run it with: mvn test -Dtest=GameStart
public class GameStart extends AdsTestBase {

    @Test
    public void run() {
        step("GameActivity starts", () -> start());
        // The stub sets this flag when its fetch answer runs during the idle inside start.
        System.out.println("    appActivity set: " + (GameActivity.appActivity != null)
                + ", Unity fetched: " + UnityAds.canShow());
        FBAds fb = FBAds.getInstance();
        UnityAdsHeler unity = UnityAdsHeler.getInstance();
        // The jobs share one activity and one set of ad statics, so each step finds the state that
        // the steps before it left.
        step("FBAds.showFull(false)", () -> fb.showFull(false));
        step("FBAds.showFull(true)", () -> fb.showFull(true));
        step("FBAds.showGift()", () -> fb.showGift());
        step("FBAds.showNative(100)", () -> fb.showNative(100));
        step("FBAds.hideNative()", () -> fb.hideNative());
        step("FBAds.releaseNative()", () -> fb.releaseNative());
        step("FBAds.showBanerBottom()", () -> fb.showBanerBottom());
        step("FBAds.showBannerTop()", () -> fb.showBannerTop());
        step("FBAds.hideBanner()", () -> fb.hideBanner());
        step("UnityAdsHeler.showVideo()", () -> unity.showVideo());
        step("UnityAdsHeler.showGift()", () -> unity.showGift());
    }

    /**
     * Idles after each job, so that the job's posted load and show answers run and their reports
     * are printed under its name. reports() then clears the log, so the next step prints only its
     * own reports.
     */
    private static void step(String name, Runnable job) {
        System.out.println(name);
        job.run();
        idle();
        List<String> reports = reports();
        if (reports.isEmpty()) System.out.println("    (no report)");
        for (String report : reports) {
            System.out.println("    AdsHelper: " + report);
        }
    }
}
