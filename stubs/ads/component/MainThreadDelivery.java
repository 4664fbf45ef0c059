// Stand-in for an internal type of the ad SDK: delivers responses through a handler.
package ads.component;

import android.os.Handler;

public final class MainThreadDelivery {
    public final Handler handler;

    public MainThreadDelivery(Handler handler) {
        this.handler = handler;
    }
}
