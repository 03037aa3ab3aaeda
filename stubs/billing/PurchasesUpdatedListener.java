// Stand-in for Play Billing PurchasesUpdatedListener.
package billing;

import com.android.billingclient.api.Purchase;
import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(z3.g_2 r, List<Purchase> purchases);
}
