// Stand-in for an internal type of the ad SDK: the receiver of a fetch's results.
package ads.component;

public interface ResultSink {
}
