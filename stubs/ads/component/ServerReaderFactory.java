// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class ServerReaderFactory extends InputFactory {
    public ServerReaderFactory(Object... inputs) {
        super(inputs);
    }
}
