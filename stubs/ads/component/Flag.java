// Stand-in for an internal type of the ad SDK: a flag with its default value.
package ads.component;

public class Flag {
    public static final Flag G7 = new Flag(60000);
    public static final Flag Z9 = new Flag(true);
    public static final Flag H7 = new Flag(1000);
    public static final Flag L7 = new Flag(true);
    public static final Flag P = new Flag("ad_content_tag");
    public static final Flag c = new Flag(10000);
    public static final Flag l3 = new Flag("Ad attribution");
    public static final Flag F8 = new Flag(false);
    public static final Flag q5 = new Flag(false);

    public final Object a;

    public Flag(Object a) {
        this.a = a;
    }
}
