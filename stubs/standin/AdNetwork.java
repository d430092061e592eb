// Stand-in, not an ad SDK: how the ad SDK stand-ins in stubs/ answer. A load never answers inside
// the call: it posts its answer to the main Looper, success when the device has an active
// network, else an error.
package standin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

public final class AdNetwork {

    private AdNetwork() {}

    public static void answer(Context context, Runnable loaded, Runnable failed) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        post(manager.getActiveNetworkInfo() != null ? loaded : failed);
    }

    public static void post(Runnable... steps) {
        Handler handler = new Handler(Looper.getMainLooper());
        for (Runnable step : steps) {
            handler.post(step);
        }
    }
}
