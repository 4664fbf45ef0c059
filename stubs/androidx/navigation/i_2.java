// Stand-in for the ad SDK's ad error, under the name its callers use.
package androidx.navigation;

public class i_2 {
    public final String message;

    public i_2(String message) {
        this.message = message;
    }
}
