// Stand-in for the ad SDK's ad error.
package com.google.android.gms.ads;

public class AdError {
    public final String message;

    /**
     * Takes only a message, while the SDK's AdError also carries a code and a domain.
     */
    public AdError(String message) {
        this.message = message;
    }
}
