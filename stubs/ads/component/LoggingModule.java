// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class LoggingModule extends Built {
    public LoggingModule(Object... values) {
        super(values);
    }
}
