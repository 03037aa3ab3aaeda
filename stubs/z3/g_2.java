// Stand-in for Play Billing BillingResult (obfuscated name g_2): response code a, debug message b.
package z3;

public class g_2 {
    public final int a;
    public final String b;

    public g_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
