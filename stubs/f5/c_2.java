// Stand-in for an internal type of the ad SDK: a task listener.
package f5;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final List<g_2> completed = new ArrayList<>();

    public void o(g_2 task) {
        completed.add(task);
    }
}
