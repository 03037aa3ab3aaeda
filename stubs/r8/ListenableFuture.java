// Stand-in for Guava ListenableFuture: a Future that takes listeners.
package r8;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
