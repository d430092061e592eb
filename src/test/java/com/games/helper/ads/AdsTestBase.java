package com.games.helper.ads;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.games.activities.GameActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// The ad classes keep their state in statics, so each test class runs in a JVM of its own
// (surefire's reuseForks=false) and holds one test.
@RunWith(RobolectricTestRunner.class)
public abstract class AdsTestBase {

    private static NetworkInfo sNetwork;

    // Starts the game as Android does and lets the main Looper answer its preloads.
    protected static GameActivity start() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The stand-in ad networks answer a load with an error while the device has no network.
    protected static void network(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (sNetwork == null) sNetwork = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(on ? sNetwork : null);
    }

    // The AdsHelper reports logged since the last call.
    protected static List<String> reports() {
        List<String> reports = ShadowLog.getLogsForTag("AdsHelper").stream()
                .map(item -> item.msg).collect(Collectors.toList());
        ShadowLog.clear();
        return reports;
    }
}
