// Stand-in for an internal type of the ad SDK: a shared configuration object of the given kind.
package ads.component;

public final class SharedOp {
    public final int kind;

    public SharedOp(int kind) {
        this.kind = kind;
    }
}
