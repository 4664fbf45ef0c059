// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public class MediationConfigs extends InputFactory {
    public MediationConfigs(Object... values) {
        super(values);
    }

    public static final MediationConfigs INSTANCE = new MediationConfigs();
}
