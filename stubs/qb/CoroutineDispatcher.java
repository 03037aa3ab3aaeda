// Stand-in for kotlinx CoroutineDispatcher (never named): D() = dispatch needed.
package qb;

import wa.CoroutineContext;

public abstract class CoroutineDispatcher implements CoroutineContext {
    public abstract boolean D();

    public abstract void B(CoroutineContext c, Runnable r);
}
