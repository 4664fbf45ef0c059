// Stand-in for an internal type of the ad SDK: told of each request the queue takes.
package ads.component;

public interface RequestListener {
    void onRequestEvent();
}
