// Stand-in for an internal type of the ad SDK: a switching factory; kind 7 builds the task scheduler from
// its inputs' values.
package ads.component;

public class ConfigFactory extends InputFactory {
    public ConfigFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return kind() == 7 ? new TaskScheduler(values().toArray()) : super.get();
    }
}
