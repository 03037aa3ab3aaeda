// Stand-in for CameraX Preview.SurfaceProvider (never named in the app): where a camera's frames go.
package c0;

import android.graphics.Bitmap;

public interface SurfaceProvider {
    // Shows the camera's solid frame colour, or nothing when null.
    void show(Integer frameColor);

    Bitmap getBitmap();
}
