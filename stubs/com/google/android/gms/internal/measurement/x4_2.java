// Stand-in for the ToStringHelper value holder and future callback (x4_2) that DispatchRunnable uses.
package com.google.android.gms.internal.measurement;

import android.util.Log;

/**
 * Kind 21: a ToStringHelper value holder (c value, d next). As a future callback, onSuccess keeps
 * the result in c and N keeps the failure in d.
 */
public class x4_2 {
    public final int kind;
    public Object c;
    public Object d;

    public x4_2(int kind, int unused) {
        this.kind = kind;
    }

    public void onSuccess(Object result) {
        c = result;
    }

    public void N(Throwable failure) {
        d = failure;
        Log.w("x4_2", "future failed", failure);
    }
}
