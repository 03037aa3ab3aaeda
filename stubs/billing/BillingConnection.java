// Stand-in for Play Billing BillingClient (implemented by z3.q_2); holds the purchases a test added.
package billing;

import android.app.Activity;
import billingparams.AcknowledgeParams;
import com.android.billingclient.api.Purchase;
import java.util.ArrayList;
import java.util.List;
import purchases.QueryPurchasesParams;

public abstract class BillingConnection {
    /**
     * Unlike the real client, purchases sit in one static list shared by all instances until
     * clearPurchasesForTest.
     */
    protected static final List<Purchase> HELD = new ArrayList<>();

    public static void addPurchaseForTest(Purchase p) {
        HELD.add(p);
    }

    public static void clearPurchasesForTest() {
        HELD.clear();
    }

    public abstract void connect(SetupListener listener);

    public abstract void queryPurchases(QueryPurchasesParams params, PurchasesListener listener);

    public abstract void acknowledge(AcknowledgeParams params, AcknowledgeListener listener);

    public abstract void consume(String token, ConsumeListener listener);

    public abstract void launchPurchaseFlow(Activity activity, String productId);
}
