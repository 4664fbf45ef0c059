// Stand-in for an internal type of the ad SDK: supplies a value.
package ads.component;

public interface Provider {
    Object get();
}
