// Stand-in for CameraX CallbackToFutureAdapter's future (obfuscated name w0.l_2): completes once, runs listeners.
package w0;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class l_2 extends CompletableFuture<Object> implements r8.a_2 {
    // addListener: runs the listener on the executor once done (at once if already done).
    @Override
    public void a(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
