// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class SchedulerFactory extends InputFactory {
    public SchedulerFactory(Object... inputs) {
        super(inputs);
    }

    public static final SchedulerFactory INSTANCE = new SchedulerFactory();
}
