// Stand-in for CameraX's provider-init resolver lambda.
package v;

public final class ProviderInitResolver {
    final p0.ProcessCameraProvider provider;
    final c0.CameraX cameraX;

    public ProviderInitResolver(p0.ProcessCameraProvider provider, c0.CameraX cameraX) {
        this.provider = provider;
        this.cameraX = cameraX;
    }

    // Initialises the provider with the CameraX instance and completes the future.
    public void attachCompleter(w0.SafeFuture future) {
        provider.cameraX = cameraX;
        future.complete(provider);
    }
}
