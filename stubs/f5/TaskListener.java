// Stand-in for an internal type of the ad SDK: a task listener.
package f5;

import java.util.ArrayList;
import java.util.List;

public class TaskListener {
    public final List<Task> completed = new ArrayList<>();

    public void o(Task task) {
        completed.add(task);
    }
}
