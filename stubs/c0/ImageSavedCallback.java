// Stand-in for CameraX ImageCapture.OnImageSavedCallback.
package c0;

public interface ImageSavedCallback {
    void onImageSaved(d0_2 options);

    void onError(g0_2 error);
}
