// Stand-in for an internal type of the ad SDK: the store of cached responses.
package ads.component;

public interface ResponseStore {
}
