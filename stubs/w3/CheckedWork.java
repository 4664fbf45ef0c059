// Stand-in for an internal type of the ad SDK: work that runs on an executor when the check allows it.
package w3;

import android.content.Context;

public class CheckedWork {
    public Context a;
    public Object d;
    public Object e;
}
