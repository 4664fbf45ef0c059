// Stand-in for an internal type of the ad SDK: a player.
package ads.component;

import com.google.android.gms.internal.ads.PlayerComponent;

public class Player {
    public PlayerComponent h;
}
