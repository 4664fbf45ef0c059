// Stand-in for an internal type of the ad SDK: a player.
package ads.component;

import com.google.android.gms.internal.ads.n1_2;

public class da2 {
    public n1_2 h;
}
