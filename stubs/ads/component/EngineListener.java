// Stand-in for an internal type of the ad SDK: an engine listener; m() reports a failure.
package ads.component;

public class EngineListener {
    public boolean failed;

    public void m() {
        failed = true;
    }
}
