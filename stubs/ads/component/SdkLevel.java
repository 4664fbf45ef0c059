// Stand-in for an internal type of the ad SDK: the SDK level.
package ads.component;

import android.os.Build;

public final class SdkLevel {
    public static int a = Build.VERSION.SDK_INT;
}
