// Stand-in for Guava InternalFutureFailureAccess (play_billing.g2_2).
package com.google.android.gms.internal.play_billing;

public abstract class g2_2 {
}
