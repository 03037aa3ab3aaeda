// Stand-in for Play Billing BillingClientStateListener.
package billing;

public interface SetupListener {
    void onSetupFinished(z3.g_2 r);

    void onServiceDisconnected();
}
