// Stand-in for an internal type of the ad SDK: a listener told a value.
package ads.component;

import android.os.RemoteException;

public class ValueListener {
    public Object received;

    public void a3(Object value) throws RemoteException {
        received = value;
    }
}
