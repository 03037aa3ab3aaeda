// Stand-in for CameraX ImageCaptureException (obfuscated name c0.g0_2).
package c0;

public class g0_2 extends Exception {
    public g0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
