// Stand-in for CameraX ImageCapture (obfuscated name c0.f0_2): E = setFlashMode, F = takePicture (JPEG of the frame).
package c0;

import android.graphics.Bitmap;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public class f0_2 extends UseCase {
    public int flashMode;

    public void E(int mode) {
        flashMode = mode;
    }

    public void F(d0_2 options, Executor executor, ImageSavedCallback callback) {
        executor.execute(() -> {
            SurfaceProvider source = frames;
            Bitmap frame = source == null ? null : source.getBitmap();
            if (frame == null) {
                callback.onError(new g0_2("No camera frame to capture", null));
                return;
            }
            try (OutputStream out = new FileOutputStream(options.file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (IOException e) {
                callback.onError(new g0_2("Failed to write " + options.file, e));
                return;
            }
            callback.onImageSaved(options);
        });
    }
}
