// Stand-in for Play Billing ConsumeResponseListener.
package billing;

public interface ConsumeListener {
    void onConsumed(z3.g_2 r, String token);
}
