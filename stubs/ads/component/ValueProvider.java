// Stand-in for an internal type of the ad SDK: a provider that a component's graph holds.
package ads.component;

public interface ValueProvider extends Provider {
}
