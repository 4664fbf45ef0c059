// Stand-in for an internal type of the ad SDK: the store of the app set id: it expires after b(); d() moves the
// expiry on from now.
package x4;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetIdStore {
    public static final long TIME_TO_LIVE = 33696000000L;

    public final Context a;

    public AppSetIdStore(Context a) {
        this.a = a;
    }

    public static SharedPreferences c(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    public static void d(Context context) {
        c(context).edit().putLong("app_set_id_expiration_time", System.currentTimeMillis() + TIME_TO_LIVE).commit();
    }

    public long b() {
        return c(a).getLong("app_set_id_expiration_time", 0);
    }
}
