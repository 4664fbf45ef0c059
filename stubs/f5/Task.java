// Stand-in for an internal type of the ad SDK: a task.
package f5;

public class Task {
}
