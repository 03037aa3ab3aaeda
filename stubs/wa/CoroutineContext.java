// Stand-in for kotlin CoroutineContext (never named).
package wa;

/**
 * Empty; Kotlin's declares get, fold, plus, minusKey.
 */
public interface CoroutineContext {
}
