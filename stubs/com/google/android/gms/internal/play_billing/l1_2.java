// Stand-in for Guava AbstractFuture (play_billing.l1_2): b = value or c1_2.
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public abstract class l1_2 extends g2_2 implements Future {
    public volatile Object b;

    public boolean cancel(boolean interrupt) {
        return false;
    }

    public boolean isCancelled() {
        return false;
    }

    public boolean isDone() {
        return b != null;
    }

    /**
     * Unlike Guava, get never blocks: an unset future returns null at once.
     */
    public Object get() throws ExecutionException {
        if (b instanceof c1_2) {
            throw new ExecutionException(((c1_2) b).a);
        }
        return b;
    }

    public Object get(long t, TimeUnit u) throws ExecutionException {
        return get();
    }
}
