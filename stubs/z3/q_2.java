// Stand-in for Play Billing BillingClientImpl (obfuscated name q_2): unpaid; answers on the main looper.
package z3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import billing.AcknowledgeListener;
import billing.BillingConnection;
import billing.ConsumeListener;
import billing.PurchasesListener;
import billing.PurchasesUpdatedListener;
import billing.SetupListener;
import billingparams.AcknowledgeParams;
import com.android.billingclient.api.Purchase;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import purchases.QueryPurchasesParams;

public class q_2 extends BillingConnection {
    private static final g_2 OK = v_2.a(0, "");
    private static final g_2 NOT_OWNED = v_2.a(8, "Item not owned");
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener updates;

    public q_2(PurchasesUpdatedListener updates) {
        this.updates = updates;
    }

    private static Purchase find(String token) {
        for (Purchase p : HELD) {
            if (p.a() != null && p.a().equals(token)) {
                return p;
            }
        }
        return null;
    }

    public void F(int event, int type, g_2 r) {
        Log.i("BillingClient", "event " + event + ", type " + type + ": " + r.a + " " + r.b);
    }

    @Override
    public void connect(SetupListener listener) {
        // Setup always reports code 0 here, while Play Billing's client can report a failed
        // connection.
        main.post(() -> listener.onSetupFinished(OK));
    }

    @Override
    public void queryPurchases(QueryPurchasesParams params, PurchasesListener listener) {
        // Every held purchase is a one-time ("inapp") product.
        List<Purchase> found = "inapp".equals(params.productType) ? new ArrayList<>(HELD) : new ArrayList<>();
        main.post(() -> listener.onQueryPurchasesResponse(OK, found));
    }

    @Override
    public void acknowledge(AcknowledgeParams params, AcknowledgeListener listener) {
        Purchase p = find(params.token);
        if (p != null) {
            try {
                p.c.put("acknowledged", true);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        main.post(() -> listener.onAcknowledged(p != null ? OK : NOT_OWNED));
    }

    @Override
    public void consume(String token, ConsumeListener listener) {
        Purchase p = find(token);
        HELD.remove(p);
        main.post(() -> listener.onConsumed(p != null ? OK : NOT_OWNED, token));
    }

    @Override
    public void launchPurchaseFlow(Activity activity, String productId) {
        // No payment can happen here: the flow ends as if the user backed out.
        Log.i("BillingClient", "purchase flow " + productId + ": canceled");
        // Play Billing shows a purchase screen and may report a bought item, but this stub shows
        // nothing and always reports code 1 with a null list.
        main.post(() -> updates.onPurchasesUpdated(v_2.a(1, "User canceled"), null));
    }
}
