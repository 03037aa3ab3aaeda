// Stand-in for Guava ListenableFuture (obfuscated name r8.a_2): a Future that takes listeners.
package r8;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2 extends Future<Object> {
    void a(Runnable listener, Executor executor);
}
