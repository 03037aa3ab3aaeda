// Stand-in for CameraX ImageCaptureConfig (obfuscated name e0.k0_2): c = capture mode option.
package e0;

public interface k0_2 {
    c_2 c = new c_2("captureMode");
}
