// Stand-in for two GMS helpers merged under one obfuscated name (p4_2): a = Maps camera-update factory,
// r = Futures.getDone.
package com.google.android.gms.internal.play_billing;

import com.google.android.gms.internal.ads.kd;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class p4_2 {
    public static kd a;

    public static Object r(Future<?> future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
