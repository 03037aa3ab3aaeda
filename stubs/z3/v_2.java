// Stand-in for Play Billing's BillingResult factory (obfuscated name v_2).
package z3;

public class v_2 {
    public static g_2 a(int code, String message) {
        return new g_2(code, message);
    }
}
