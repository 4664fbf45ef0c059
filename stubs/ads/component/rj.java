// Stand-in for an internal type of the ad SDK: a flag with its default value.
package ads.component;

public class rj {
    public static final rj G7 = new rj(60000);
    public static final rj Z9 = new rj(true);
    public static final rj H7 = new rj(1000);
    public static final rj L7 = new rj(true);
    public static final rj P = new rj("ad_content_tag");
    public static final rj c = new rj(10000);
    public static final rj l3 = new rj("Ad attribution");
    public static final rj F8 = new rj(false);
    public static final rj q5 = new rj(false);

    public final Object a;

    public rj(Object a) {
        this.a = a;
    }
}
