// Stand-in for CameraX utilities (obfuscated name g0.f_2): f checkMainThread, h checkArgument, l directExecutor, o getFuture.
package g0;

import android.os.Looper;

public final class f_2 {
    public static void f() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    public static void h(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }

    public static a_2 l() {
        return new a_2();
    }

    public static w0.l_2 o(v.n0_2 resolver) {
        w0.l_2 future = new w0.l_2();
        resolver.a(future);
        return future;
    }
}
