// Stand-in, not an ad SDK: how the ad SDK stand-ins in stubs/ answer. A load never answers inside
// the call: it posts its answer to the main Looper, success when the device has an active
// network, else an error. An answer still on its way is dropped by cancel(owner).
package standin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class AdNetwork {

    private static final Handler sMain = new Handler(Looper.getMainLooper());

    private AdNetwork() {}

    public static void answer(Context context, Object owner, Runnable loaded, Runnable failed) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        sMain.postAtTime(manager.getActiveNetworkInfo() != null ? loaded : failed, owner,
                SystemClock.uptimeMillis());
    }

    // What a destroyed ad calls: its loads still on their way answer nothing.
    public static void cancel(Object owner) {
        sMain.removeCallbacksAndMessages(owner);
    }

    public static void post(Runnable... steps) {
        for (Runnable step : steps) {
            sMain.post(step);
        }
    }
}
