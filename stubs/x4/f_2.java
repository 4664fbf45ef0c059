// Stand-in for an internal type of the ad SDK: a failure to store the app set id.
package x4;

public class f_2 extends Exception {
    public f_2(String message) {
        super(message);
    }
}
