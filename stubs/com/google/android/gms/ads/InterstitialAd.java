// Stand-in for AdMob InterstitialAd: shows nothing (it logs that it was shown) and goes straight on to what follows it.
package com.google.android.gms.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {
    public static void show(Activity activity, Runnable after) {
        Log.i("InterstitialAd", "shown");
        if (after != null) {
            after.run();
        }
    }
}
