// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public class TaskRunnerModules extends InputFactory {
    public TaskRunnerModules(Object... values) {
        super(values);
    }

    public static final TaskRunnerModules INSTANCE = new TaskRunnerModules();
}
