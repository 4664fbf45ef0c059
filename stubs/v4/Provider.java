// Stand-in for an internal type of the ad SDK: a provider of the network graph, as its callers
// name it; it is the SDK's provider.
package v4;

import ads.component.ValueProvider;

public interface Provider extends ValueProvider {
}
