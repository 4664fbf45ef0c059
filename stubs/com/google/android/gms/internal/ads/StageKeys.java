// Stand-in for an internal type of the ad SDK: the keys of the signal and renderer maps.
package com.google.android.gms.internal.ads;

public final class StageKeys {
    public static final String SIGNALS = "signals";
    public static final String RENDERER = "renderer";
}
