// Stand-in for kotlinx LimitedDispatcher (qb.i_2), one worker.
package qb;

import app.dispatch.DispatchRunnable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import wa.CoroutineContext;

public class i_2 extends CoroutineDispatcher {
    public static final AtomicIntegerFieldUpdater<i_2> i = AtomicIntegerFieldUpdater.newUpdater(i_2.class, "h");
    public final CoroutineDispatcher d;
    volatile int h; // 1 while a worker runs
    final ConcurrentLinkedQueue<Runnable> q = new ConcurrentLinkedQueue<>();

    public i_2(CoroutineDispatcher d) {
        this.d = d;
    }

    public boolean D() {
        return d.D();
    }

    public void B(CoroutineContext c, Runnable r) {
        if (i.compareAndSet(this, 0, 1)) {
            d.B(this, new DispatchRunnable(r, -1, this));
        } else {
            q.add(r);
        }
    }

    // Next queued task, or null and the worker stops.
    public Runnable E() {
        Runnable r = q.poll();
        if (r == null) {
            i.set(this, 0);
        }
        return r;
    }
}
