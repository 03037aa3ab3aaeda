// Stand-in for CameraX Futures: transformAsync.
package h0;

import java.util.concurrent.Executor;

public final class Futures {
    public static FutureChain transformAsync(w0.SafeFuture input, AsyncFunctionAdapter transform, Executor executor) {
        FutureChain out = new FutureChain();
        input.whenComplete((value, error) -> executor.execute(() -> {
            if (error != null) {
                out.completeExceptionally(error);
            } else {
                out.complete(transform.function.apply(value));
            }
        }));
        return out;
    }
}
