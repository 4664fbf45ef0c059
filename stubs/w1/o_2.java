// Stand-in for the ad SDK's full-screen content callback: a dismissed, b failed to show, c shown.
package w1;

public abstract class o_2 {
    public o_2(int kind) {
    }

    public abstract void a();

    public abstract void b(androidx.navigation.i_2 adError);

    public abstract void c();
}
