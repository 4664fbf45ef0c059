// Stand-in for an internal type of the ad SDK: a cached value, answered through its converter.
package ads.component;

public interface CachedValue {
    ResultConverter converter();
}
