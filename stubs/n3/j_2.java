// Stand-in for the ad SDK's load error.
package n3;

public class j_2 extends androidx.navigation.i_2 {
    public j_2(String message) {
        super(message);
    }
}
