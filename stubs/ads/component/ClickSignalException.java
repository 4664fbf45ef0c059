// Stand-in for an internal type of the ad SDK: a failure to append a click signal.
package ads.component;

public class ClickSignalException extends Exception {
    public ClickSignalException(String message) {
        super(message);
    }
}
