// Stand-in for an internal type of the ad SDK: the SDK's shared services.
package t3;

import ads.component.SdkGlobals;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class SdkServices {
    public static final SdkServices C = new SdkServices();

    public final SdkGlobals g = new SdkGlobals();
    public final Checks m = new Checks();
    public final Contexts f = new Contexts();
    public final Clock j = new Clock();

    /** Decides whether an owner's work runs on its executor, and runs it here otherwise. */
    public static class Checks {
        public boolean onExecutor;
        public final List<Object> ran = new ArrayList<>();

        public boolean f(Context context, Object d, Object e) {
            return onExecutor;
        }

        public void b(Context context, Object d, Object e) {
            ran.add(d);
        }
    }

    /** The app's context, once set. */
    public static class Contexts {
        public Context context;

        public Context g() {
            return context;
        }
    }

    /** The current time in milliseconds. */
    public static class Clock {
        public long a() {
            return System.currentTimeMillis();
        }
    }
}
