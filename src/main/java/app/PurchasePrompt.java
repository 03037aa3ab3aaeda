package app;

import android.app.Activity;

import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;

/** The app's purchase prompt: it starts the billing flow for the premium product. */
public class PurchasePrompt {
    public static void show(Activity activity) {
        // This cast fails for any activity other than MainActivity. Without a billing client,
        // nothing happens.
        MainActivity main = (MainActivity) activity;
        if (main.billingClient != null) {
            main.billingClient.launchPurchaseFlow(activity, "premium");
        }
    }
}
