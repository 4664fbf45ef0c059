// Stand-in for the ad SDK's interstitial load callback: a failed, b loaded.
package x3;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class b_2 extends AdLoadCallback {
}
