// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class GatewayFactory extends InputFactory {
    public GatewayFactory(Object... inputs) {
        super(inputs);
    }
}
