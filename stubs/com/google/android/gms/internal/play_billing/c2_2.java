// Stand-in for the coroutine exception handler that DispatchRunnable reports to (c2_2.w).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

import wa.CoroutineContext;

/** w reports an exception a coroutine task threw. */
public class c2_2 {
    public static void w(CoroutineContext context, Throwable failure) {
        Log.e("c2_2", "Exception in a coroutine task", failure);
    }
}
