// Stand-in for an internal type of the ad SDK: a player's component.
package com.google.android.gms.internal.ads;

public class PlayerComponent {
    public Object p;
}
