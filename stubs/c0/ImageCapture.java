// Stand-in for CameraX ImageCapture: setFlashMode, takePicture (a JPEG of the frame).
package c0;

import android.graphics.Bitmap;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public class ImageCapture extends UseCase {
    public int flashMode;

    public void setFlashMode(int mode) {
        flashMode = mode;
    }

    /**
     * Unlike CameraX, the picture is the bound preview frame compressed to JPEG at quality 95; no
     * frame gives onError.
     */
    public void takePicture(OutputFileOptions options, Executor executor, ImageSavedCallback callback) {
        executor.execute(() -> {
            SurfaceProvider source = frames;
            Bitmap frame = source == null ? null : source.getBitmap();
            if (frame == null) {
                callback.onError(new ImageCaptureException("No camera frame to capture", null));
                return;
            }
            try (OutputStream out = new FileOutputStream(options.file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException("Failed to write " + options.file, e));
                return;
            }
            callback.onImageSaved(options);
        });
    }
}
