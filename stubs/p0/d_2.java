// Stand-in for CameraX ProcessCameraProvider (obfuscated name p0.d_2): f = the process instance, a(..) = bindToLifecycle.
package p0;

import androidx.lifecycle.LifecycleOwner;
import c0.UseCase;

public final class d_2 {
    public static final d_2 f = new d_2();
    public final Object a = new Object();
    public w0.l_2 b;
    public c0.t_2 c;
    public final d0.l_2 d = new d0.l_2();
    public int cameraMode;

    public void b(int mode) {
        cameraMode = mode;
    }

    public b_2 a(LifecycleOwner owner, c0.q_2 selector, UseCase... useCases) {
        int lensFacing = -1;
        for (e0.q0_2 filter : selector.a) {
            lensFacing = filter.lensFacing;
        }
        if (lensFacing != 0 && lensFacing != 1) {
            throw new IllegalArgumentException("No camera for lens facing " + lensFacing);
        }
        b_2 camera = new b_2(owner, lensFacing);
        camera.attach(useCases);
        synchronized (d.b) {
            d.c.put(new a_2(owner, lensFacing), camera);
        }
        return camera;
    }
}
