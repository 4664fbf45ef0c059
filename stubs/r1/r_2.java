// Stand-in for an internal type of the ad SDK: a holder filled after it is made.
package r1;

public class r_2 {
    public final int kind;
    public Object i;

    public r_2(int kind) {
        this.kind = kind;
    }
}
