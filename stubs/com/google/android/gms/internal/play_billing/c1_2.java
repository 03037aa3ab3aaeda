// Stand-in for Guava AbstractFuture.Failure (play_billing.c1_2).
package com.google.android.gms.internal.play_billing;

public class c1_2 {
    public final Throwable a;

    public c1_2(Throwable a) {
        this.a = a;
    }
}
