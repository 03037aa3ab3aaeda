// Stand-in for CameraX's Function-to-AsyncFunction adapter.
package h0;

public final class AsyncFunctionAdapter {
    final v.ProviderFunction function;

    public AsyncFunctionAdapter(v.ProviderFunction function) {
        this.function = function;
    }
}
