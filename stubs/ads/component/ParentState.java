// Stand-in for an internal type of the ad SDK: the parent's state.
package ads.component;

public class ParentState {
    public final ParentDetail detail;

    public ParentState(ParentDetail detail) {
        this.detail = detail;
    }
}
