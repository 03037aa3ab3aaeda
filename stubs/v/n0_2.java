// Stand-in for CameraX's provider-init resolver lambda (obfuscated name v.n0_2).
package v;

public final class n0_2 {
    final p0.d_2 provider;
    final c0.t_2 cameraX;

    public n0_2(p0.d_2 provider, int kind, c0.t_2 cameraX) {
        this.provider = provider;
        this.cameraX = cameraX;
    }

    // attachCompleter: initialises the provider with the CameraX instance and completes the future.
    public void a(w0.l_2 future) {
        provider.c = cameraX;
        future.complete(provider);
    }
}
