// Stand-in for an internal type of the ad SDK: holds the one shared TimerFactory.
package ads.component;

public final class TimerFactoryHolder {
    public static final TimerFactory INSTANCE = new TimerFactory();
}
