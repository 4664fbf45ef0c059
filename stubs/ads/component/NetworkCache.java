// Stand-in for an internal type of the ad SDK: the network side of the request queue; nothing is sent.
package ads.component;

public interface NetworkCache {
}
