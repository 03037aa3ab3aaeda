// Stand-in for CameraX ProcessCameraProvider: the process instance, bindToLifecycle.
package p0;

import androidx.lifecycle.LifecycleOwner;
import c0.UseCase;

public final class ProcessCameraProvider {
    public static final ProcessCameraProvider instance = new ProcessCameraProvider();
    public final Object lock = new Object();
    public w0.SafeFuture initFuture;
    public c0.CameraX cameraX;
    public final d0.l_2 cameraRepository = new d0.l_2();
    public int cameraMode;

    public void setCameraOperatingMode(int mode) {
        cameraMode = mode;
    }

    public b_2 bindToLifecycle(LifecycleOwner owner, c0.q_2 selector, UseCase... useCases) {
        int lensFacing = -1;
        // Only the last filter's lens facing counts here, whereas CameraX applies each filter of
        // the selector in turn.
        for (e0.q0_2 filter : selector.a) {
            lensFacing = filter.lensFacing;
        }
        if (lensFacing != 0 && lensFacing != 1) {
            throw new IllegalArgumentException("No camera for lens facing " + lensFacing);
        }
        b_2 camera = new b_2(owner, lensFacing);
        camera.attach(useCases);
        synchronized (cameraRepository.b) {
            cameraRepository.c.put(new a_2(owner, lensFacing), camera);
        }
        return camera;
    }
}
