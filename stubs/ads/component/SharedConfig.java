// Stand-in for an internal type of the ad SDK: a shared configuration of the given kind, which
// provides a value built from that kind.
package ads.component;

public final class SharedConfig extends InputFactory {
    public final int kind;

    public SharedConfig(int kind) {
        super(kind);
        this.kind = kind;
    }
}
