// Stand-in for an internal type of the ad SDK: a shared configuration object of the given kind.
package ads.component;

public final class SharedConfig {
    public final int kind;

    public SharedConfig(int kind) {
        this.kind = kind;
    }
}
