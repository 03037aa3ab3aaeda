// Stand-in for CameraX ImageCaptureException.
package c0;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
