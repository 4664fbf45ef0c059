// Stand-in for an internal type of the ad SDK: the SDK's global state.
package ads.component;

public class SdkGlobals {
    public Object e;
    public Object f;
}
