// Stand-in for three GMS helpers merged under one obfuscated name (p4_2): a = Maps camera-update factory,
// M = LocationRequest priority check, r = Futures.getDone.
package com.google.android.gms.internal.play_billing;

import com.google.android.gms.internal.ads.kd;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class p4_2 {
    public static kd a;

    public static void M(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }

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
