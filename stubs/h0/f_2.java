// Stand-in for CameraX Futures (obfuscated name h0.f_2): g = transformAsync.
package h0;

import java.util.concurrent.Executor;

public final class f_2 {
    public static d_2 g(w0.l_2 input, e_2 transform, Executor executor) {
        d_2 out = new d_2();
        input.whenComplete((value, error) -> executor.execute(() -> {
            if (error != null) {
                out.completeExceptionally(error);
            } else {
                out.complete(transform.function.a(value));
            }
        }));
        return out;
    }
}
