// Stand-in for an internal type of the ad SDK: a slot that may hold a task's listener.
package f5;

public class ListenerSlot {
    public final Object j = new Object();
    public Object k;
}
