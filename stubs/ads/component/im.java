// Stand-in for an internal type of the ad SDK: an ad image.
package ads.component;

import android.os.RemoteException;

public class im {
    public t4.a_2 drawable;

    public t4.a_2 f() throws RemoteException {
        return drawable;
    }
}
