// Stand-in for an internal type of the ad SDK: a target initialized with a context under its own lock.
package app.dispatch;

import android.content.Context;

public class ContextInitializer {
    public final Object e = new Object();
    public Context context;

    public void e(Context context) {
        this.context = context;
    }
}
