// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package com.google.android.gms.internal.ads;

import ads.component.Built;

public class j_2 extends Built {
    public j_2(Object... values) {
        super(values);
    }
}
