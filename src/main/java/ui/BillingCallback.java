/*
 * One class serves several billing callbacks, with kind choosing how query results are handled.
 * Setup success starts an "inapp" purchase query answered by a kind 3 instance, whose results go
 * to handlePurchase. A kind 2 instance instead passes each purchase to consume, and each
 * successful consume clears the paid state.
 */
package ui;

import billing.AcknowledgeListener;
import billing.ConsumeListener;
import billing.PurchasesListener;
import billing.SetupListener;

import com.android.billingclient.api.Purchase;
import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;

import java.util.List;

import purchases.QueryParamsBuilder;

import app.AppDGController;

import z3.g_2;

/**
 * Billing callbacks of MainActivity. 0: setup finished, queries purchases; 1: acknowledged;
 * 2: consumes every owned purchase; 3: passes each purchase to handlePurchase.
 */
public class BillingCallback implements SetupListener, AcknowledgeListener, PurchasesListener, ConsumeListener {
    private final MainActivity activity;
    private final int kind;

    public BillingCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSetupFinished(g_2 result) {
        if (result.a == 0) {
            QueryParamsBuilder params = new QueryParamsBuilder();
            params.productType = "inapp";
            // A new kind 3 instance handles the response, so purchases go to handlePurchase
            // whatever this instance's kind.
            activity.billingClient.queryPurchases(params.build(), new BillingCallback(activity, 3));
        }
    }

    @Override
    public void onServiceDisconnected() {
    }

    @Override
    public void onAcknowledged(g_2 result) {
    }

    @Override
    public void onQueryPurchasesResponse(g_2 result, List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            if (kind == 2) {
                activity.billingClient.consume(purchase.a(), this);
            } else {
                activity.handlePurchase(purchase);
            }
        }
    }

    @Override
    public void onConsumed(g_2 result, String token) {
        if (result.a == 0) {
            // Clears the paid flag in both places: the stored one that AppDGController.loadBanner
            // reads, and the static one showAdThen checks, then calls refreshAdVisibility.
            activity.prefs.putBoolean(activity.context, "is_in_app_purchased", false);
            AppDGController.isPurchased = false;
            activity.refreshAdVisibility();
        }
    }
}
