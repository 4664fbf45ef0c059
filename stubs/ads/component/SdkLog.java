// Stand-in for an internal type of the ad SDK: the SDK's log.
package ads.component;

import android.util.Log;

public final class SdkLog {
    public static void c(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void g(String message) {
        Log.w("Ads", message);
    }
}
