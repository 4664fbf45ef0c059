// Stand-in for the ad SDK's entry point (MobileAds): no network; initialization answers on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    public static void a(Context context, final s3.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(new s3.b_2());
            }
        });
    }

    /** Runs an ad load's answer on the main looper: an error for an empty ad unit id, else an ad. */
    public static void answerLoad(final String adUnitId, final Object ad, final AdLoadCallback answer) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    answer.a(new n3.j_2("empty ad unit id"));
                } else {
                    answer.b(ad);
                }
            }
        });
    }

    /** Shows a full-screen ad: reports shown, then dismissed, each on the main looper. */
    public static void show(final w1.o_2 callback) {
        if (callback == null) return;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.c();
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.a();
            }
        });
    }
}
