// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class TaskRunnerModules extends Built {
    public TaskRunnerModules(Object... values) {
        super(values);
    }

    public static final TaskRunnerModules INSTANCE = new TaskRunnerModules();
}
