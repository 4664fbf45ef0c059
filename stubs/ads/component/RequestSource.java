// Stand-in for an internal type of the ad SDK: where a request's data comes from.
package ads.component;

public final class RequestSource {
}
