// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class ClientSource extends InputFactory {
    public ClientSource(Object... values) {
        super(values);
    }
}
