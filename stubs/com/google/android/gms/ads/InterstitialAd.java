// Stand-in for AdMob InterstitialAd: shows nothing and goes straight on to what follows it.
package com.google.android.gms.ads;

import android.app.Activity;

public class InterstitialAd {
    public static void show(Activity activity, Runnable after) {
        if (after != null) {
            after.run();
        }
    }
}
