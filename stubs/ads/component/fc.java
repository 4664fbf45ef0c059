// Stand-in for an internal type of the ad SDK: a failure to append a click signal.
package ads.component;

public class fc extends Exception {
    public fc(String message) {
        super(message);
    }
}
