// Stand-in for CameraX ImageCapture.OnImageSavedCallback.
package c0;

public interface ImageSavedCallback {
    void onImageSaved(OutputFileOptions options);

    void onError(ImageCaptureException error);
}
