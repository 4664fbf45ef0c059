// Stand-in for an internal type of the ad SDK: the asset ids that may hold the main image.
package ads.component;

public class tl0 {
    public static final Object v = new ql1("2", "7");
}
