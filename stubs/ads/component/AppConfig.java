// Stand-in for an internal type of the ad SDK: a shared configuration object of the given kind.
package ads.component;

public final class AppConfig {
    public final int kind;

    public AppConfig(int kind) {
        this.kind = kind;
    }
}
