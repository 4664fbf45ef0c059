// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class EncoderService extends Built {
    public EncoderService(Object... values) {
        super(values);
    }
}
