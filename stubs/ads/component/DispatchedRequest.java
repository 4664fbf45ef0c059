// Stand-in for an internal type of the ad SDK: a request.
package ads.component;

public class DispatchedRequest {
}
