// Stand-in for an internal type of the ad SDK: a native ad presenter; t() takes a native view.
package ads.component;

public class dl0 {
    public gm0 shown;

    public void t(gm0 view) {
        shown = view;
    }
}
