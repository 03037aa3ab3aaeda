/*
 * Forwards purchase updates to MainActivity. When result's field a is 0 and a list is present,
 * each purchase goes to handlePurchase in order; otherwise the update is dropped.
 */
package support;

import billing.PurchasesUpdatedListener;

import com.android.billingclient.api.Purchase;
import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;

import java.util.List;

import z3.g_2;

/** Kind 15: purchase updates from the billing flow, each passed to handlePurchase. */
public class SharedListener implements PurchasesUpdatedListener {
    private final MainActivity activity;

    public SharedListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(g_2 result, List<Purchase> purchases) {
        // A null purchases list is skipped even when a is 0.
        if (result.a == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                activity.handlePurchase(purchase);
            }
        }
    }
}
