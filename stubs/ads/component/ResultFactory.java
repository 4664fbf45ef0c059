// Stand-in for an internal type of the ad SDK: builds the result service from its inputs' values.
package ads.component;

public class ResultFactory extends InputFactory {
    public ResultFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        Object[] values = values().toArray();
        return new ResultService(values);
    }
}
