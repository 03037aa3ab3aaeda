package app.camera.stamp;

import android.view.View;

import app.dispatch.DispatchRunnable;

import c0.ImageSavedCallback;
import c0.OutputFileOptions;
import c0.ImageCaptureException;

import java.io.FileNotFoundException;

/**
 * The capture callback: once the camera has taken its picture, the photo is composed and saved on
 * the main thread (the map snapshot path when the map shows); an error posts DispatchRunnable kind 19.
 */
public class DummyCaptureCallback implements ImageSavedCallback {
    public final StampCameraFragment fragment;

    public DummyCaptureCallback(StampCameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageSaved(OutputFileOptions options) {
        // Composing and saving go through the handler, so views are only touched on its thread.
        fragment.handler.post(() -> {
            View map = fragment.mapFragment.getView();
            try {
                // A null map view counts as hidden, so the plain save path is taken.
                fragment.saveImage(map != null && map.getVisibility() == View.VISIBLE);
            } catch (FileNotFoundException e) {
                fragment.showMessage("Invalid File Path");
            }
        });
    }

    @Override
    public void onError(ImageCaptureException error) {
        fragment.handler.post(new DispatchRunnable(error, 19, this));
    }
}
