package com.google.android.gms.internal.play_billing;

import android.app.Activity;
import android.util.Log;

import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;

import wa.CoroutineContext;

/**
 * One merged class. H is the app's purchase prompt: it starts the billing flow for the premium
 * product. w reports an exception a coroutine task threw.
 */
public class c2_2 {
    public static void H(Activity activity) {
        MainActivity main = (MainActivity) activity;
        if (main.billingClient != null) {
            main.billingClient.launchPurchaseFlow(activity, "premium");
        }
    }

    public static void w(CoroutineContext context, Throwable failure) {
        Log.e("c2_2", "Exception in a coroutine task", failure);
    }
}
