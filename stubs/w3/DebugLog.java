// Stand-in for an internal type of the ad SDK: the SDK's debug log.
package w3;

import android.util.Log;

public final class DebugLog {
    public static void k(String message) {
        Log.d("Ads", message);
    }
}
