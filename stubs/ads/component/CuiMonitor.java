// Stand-in for an internal type of the ad SDK: a monitor that batches records and reports on a schedule.
package ads.component;

import android.content.Context;

public class CuiMonitor implements Runnable {
    public static final Object s = new Object();
    public static final Object r = new Object();
    public static boolean enabled = true;

    public boolean o;
    public String k;
    public Context h;
    public String l;
    public final Info i = new Info();
    public final MessageBuilder j = new MessageBuilder(new MonitorBatch());
    public final Hasher m = new Hasher();
    public Object n;

    public CuiMonitor(Context context) {
        h = context;
    }

    public static boolean a() {
        return enabled;
    }

    /** Sends the batch: here it is only cleared. */
    @Override
    public void run() {
        synchronized (r) {
            ((MonitorBatch) j.i).records.clear();
        }
    }

    /** What the monitor knows of the SDK. */
    public static class Info {
        public String h_4 = "sdk";
    }

    /** Derives a value from an event's field. */
    public static class Hasher {
        public String c(String value) {
            return value == null ? null : Integer.toHexString(value.hashCode());
        }
    }
}
