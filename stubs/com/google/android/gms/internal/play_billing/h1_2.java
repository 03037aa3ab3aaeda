// Stand-in for Guava AbstractFuture.Trusted (play_billing.h1_2).
package com.google.android.gms.internal.play_billing;

public abstract class h1_2 extends l1_2 {
}
