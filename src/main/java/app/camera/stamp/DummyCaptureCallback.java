package app.camera.stamp;

import android.view.View;

import app.dispatch.DispatchRunnable;

import c0.ImageSavedCallback;
import c0.OutputFileOptions;
import c0.g0_2;

import java.io.FileNotFoundException;

/**
 * The capture callback: once the camera has taken its picture, the photo is composed and saved on
 * the main thread (the map snapshot path when the map shows); an error posts DispatchRunnable kind 19.
 */
public class DummyCaptureCallback implements ImageSavedCallback {
    public final StampCameraFragment a;

    public DummyCaptureCallback(StampCameraFragment fragment) {
        this.a = fragment;
    }

    @Override
    public void onImageSaved(OutputFileOptions options) {
        a.handler.post(() -> {
            View map = a.mapFragment.getView();
            try {
                a.saveImage(map != null && map.getVisibility() == View.VISIBLE);
            } catch (FileNotFoundException e) {
                a.showMessage("Invalid File Path");
            }
        });
    }

    @Override
    public void onError(g0_2 error) {
        a.handler.post(new DispatchRunnable(error, 19, this));
    }
}
