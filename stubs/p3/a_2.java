// Stand-in for the ad SDK's app-open ad: b loads, c sets the full-screen callback, d shows.
package p3;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;

public class a_2 extends FullScreenAd {
    public static void b(Context context, String adUnitId, n3.d_2 request, int orientation, a_3 loadCallback) {
        MobileAds.answerLoad(adUnitId, new a_2(), loadCallback);
    }

    public abstract static class a_3 extends AdLoadCallback {
    }
}
