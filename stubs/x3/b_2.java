// Stand-in for the ad SDK's interstitial load callback: a failed, b loaded.
package x3;

public abstract class b_2 {
    public abstract void a(n3.j_2 error);

    public abstract void b(Object ad);
}
