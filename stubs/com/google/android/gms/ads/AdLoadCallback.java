// Stand-in for the ad SDK's load callback: a failed, b loaded.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public abstract void a(n3.j_2 error);

    public abstract void b(Object ad);
}
