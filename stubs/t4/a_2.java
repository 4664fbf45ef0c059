// Stand-in for an internal type of the ad SDK: a wrapped object.
package t4;

public class a_2 {
    public final Object wrapped;

    public a_2(Object wrapped) {
        this.wrapped = wrapped;
    }
}
