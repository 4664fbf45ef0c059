// Stand-in for an internal type of the ad SDK: an ad image.
package ads.component;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public class AdImage {
    public IObjectWrapper drawable;

    public IObjectWrapper f() throws RemoteException {
        return drawable;
    }
}
