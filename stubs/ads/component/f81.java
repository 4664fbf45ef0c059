// Stand-in for an internal type of the ad SDK: an owner whose listeners take messages.
package ads.component;

public class f81 {
    public final Listeners l = new Listeners();

    public static class Listeners {
        public final i71.Sink e = new i71.Sink();
    }
}
