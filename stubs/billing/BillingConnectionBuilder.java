// Stand-in for Play Billing BillingClient.Builder.
package billing;

import android.content.Context;
import purchases.PendingParams;

public class BillingConnectionBuilder {
    public PurchasesUpdatedListener listener;
    public PendingParams pendingParams;

    /**
     * Ignores the context, unlike the real Builder.
     */
    public BillingConnectionBuilder(Context context) {}

    public BillingConnection build() {
        return new z3.q_2(listener);
    }
}
