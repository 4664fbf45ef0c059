// Stand-in for an internal type of the ad SDK: unwraps wrapped objects.
package t4;

public final class b_2 {
    public static Object u0(a_2 wrapper) {
        return wrapper.wrapped;
    }
}
