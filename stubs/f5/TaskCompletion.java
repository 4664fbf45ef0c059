// Stand-in for an internal type of the ad SDK: completes a task with a result or an error.
package f5;

public class TaskCompletion {
    public final Result a = new Result();

    /** The task's outcome. */
    public static class Result {
        public Object value;
        public Exception error;

        public void m(Object value) {
            this.value = value;
        }

        public void l(Exception error) {
            this.error = error;
        }
    }
}
