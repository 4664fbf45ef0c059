// Stand-in for an internal type of the ad SDK: attribution reporting.
package ads.component;

import android.content.Context;

public class y90 {
    public Context a;
    public mw h;
}
