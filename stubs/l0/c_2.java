// Stand-in for Play Billing override-check FutureCallback (l0.c_2).
package l0;

import android.util.Log;

public class c_2 {
    public int a; // request type
    public Object b, c, d; // result Consumer, fallback Runnable, z3.q_2 client
    public Throwable e; // last failure

    public void d(Throwable t) {
        e = t;
        Log.w("BillingClient", "Billing override value check failed", t);
    }
}
