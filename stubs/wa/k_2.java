// Stand-in for kotlin EmptyCoroutineContext (wa.k_2).
package wa;

public final class k_2 implements CoroutineContext {
    public static final k_2 b = new k_2();
}
