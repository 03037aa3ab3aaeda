// Stand-in for CameraX utilities: checkMainThread, checkArgument, directExecutor, getFuture.
package g0;

import android.os.Looper;

public final class CameraHelpers {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    public static void checkArgument(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Returns a new executor on each call, whereas CameraX returns one shared instance.
     */
    public static DirectExecutor directExecutor() {
        return new DirectExecutor();
    }

    public static w0.SafeFuture getFuture(v.ProviderInitResolver resolver) {
        w0.SafeFuture future = new w0.SafeFuture();
        resolver.attachCompleter(future);
        return future;
    }
}
