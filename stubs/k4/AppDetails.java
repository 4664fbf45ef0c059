// Stand-in for an internal type of the ad SDK: reads the app's details.
package k4;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppDetails {
    public static final AppDetails b = new AppDetails();

    /** The app's version name. */
    public String a(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
