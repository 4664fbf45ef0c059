// Stand-in for the ad SDK's app-open ad: b loads, c sets the full-screen callback, d shows.
package p3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class a_2 {
    public w1.o_2 callback;

    public static void b(Context context, String adUnitId, n3.d_2 request, int orientation, final a_3 loadCallback) {
        MobileAds.answerLoad(adUnitId, new a_2(), new MobileAds.LoadAnswer() {
            @Override
            public void failed(n3.j_2 error) {
                loadCallback.a(error);
            }

            @Override
            public void loaded(Object ad) {
                loadCallback.b(ad);
            }
        });
    }

    public void c(w1.o_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        MobileAds.show(callback);
    }

    public abstract static class a_3 {
        public abstract void a(n3.j_2 loadAdError);

        public abstract void b(Object ad);
    }
}
