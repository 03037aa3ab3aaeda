package app.camera.stamp;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Kind 0, posted once the preview is attached: starts the camera when the permission is granted. */
public class FragmentRunnable implements Runnable {
    private final StampCameraFragment fragment;

    public FragmentRunnable(StampCameraFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Without the camera permission, this runnable does nothing and the camera is not started.
        if (ContextCompat.checkSelfPermission(fragment.activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            fragment.initCameraProvider();
        }
    }
}
