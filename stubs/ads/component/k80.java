// Stand-in for an internal type of the ad SDK: the engine-loaded callback.
package ads.component;

public class k80 {
    public final or listener;

    public k80(or listener) {
        this.listener = listener;
    }
}
