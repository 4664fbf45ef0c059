// Stand-in for the ad SDK's interstitial ad: b loads, c sets the full-screen callback, d shows.
package x3;

import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;

public class a_2 extends FullScreenAd {
    public static void b(Context context, String adUnitId, n3.d_2 request, b_2 loadCallback) {
        MobileAds.answerLoad(adUnitId, new a_2(), loadCallback);
    }
}
