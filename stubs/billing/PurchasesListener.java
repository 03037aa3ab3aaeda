// Stand-in for Play Billing PurchasesResponseListener.
package billing;

import com.android.billingclient.api.Purchase;
import java.util.List;

public interface PurchasesListener {
    void onQueryPurchasesResponse(z3.g_2 r, List<Purchase> purchases);
}
