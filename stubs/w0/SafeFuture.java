// Stand-in for CameraX CallbackToFutureAdapter's SafeFuture: completes once, runs listeners.
package w0;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class SafeFuture extends CompletableFuture<Object> implements r8.ListenableFuture {
    // Runs the listener on the executor once done (at once if already done).
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
