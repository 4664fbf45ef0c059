// Stand-in for an internal type of the ad SDK: the SDK's utilities.
package w3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class SdkUtils {
    public static final Handler k = new Handler(Looper.getMainLooper());

    /** The app id from the manifest: the package name here. */
    public static String G(Context context) throws RemoteException {
        return context.getPackageName();
    }
}
