// Stand-in for an internal type of the ad SDK: a failure to store the app set id.
package x4;

public class AppSetIdStoreException extends Exception {
    public AppSetIdStoreException(String message) {
        super(message);
    }
}
