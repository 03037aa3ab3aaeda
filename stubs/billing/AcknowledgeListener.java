// Stand-in for Play Billing AcknowledgePurchaseResponseListener.
package billing;

public interface AcknowledgeListener {
    void onAcknowledged(z3.g_2 r);
}
