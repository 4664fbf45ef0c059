// Stand-in for an internal type of the ad SDK: a holder filled after it is made.
package r1;

public class Holder {
    public final int kind;
    public Object i;

    public Holder(int kind) {
        this.kind = kind;
    }
}
