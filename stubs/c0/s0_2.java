// Stand-in for CameraX Preview (obfuscated name c0.s0_2): B = setSurfaceProvider; frames are delivered on n.
package c0;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class s0_2 extends UseCase {
    // Main-thread executor.
    public static final Executor t = task -> new Handler(Looper.getMainLooper()).post(task);
    public Executor n;
    public SurfaceProvider surfaceProvider;

    public s0_2(e0.x0_2 config) {
    }

    public void B(SurfaceProvider provider) {
        surfaceProvider = provider;
    }

    // Sends the camera's frame colour (null = stream stopped) to the surface provider.
    public void send(Integer frameColor) {
        SurfaceProvider provider = surfaceProvider;
        n.execute(() -> provider.show(frameColor));
    }
}
