// Stand-in for CameraX ImageOutputConfig (obfuscated name e0.n0_2): n8 = target aspect ratio option.
package e0;

public interface n0_2 {
    c_2 n8 = new c_2("targetAspectRatio");
}
