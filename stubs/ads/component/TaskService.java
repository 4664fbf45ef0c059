// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class TaskService extends Built {
    public TaskService(Object... values) {
        super(values);
    }
}
