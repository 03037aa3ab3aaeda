// Stand-in for CameraX PreviewConfig (obfuscated name e0.x0_2).
package e0;

public final class x0_2 {
    public final w0_2 options;

    public x0_2(w0_2 options) {
        this.options = options;
    }
}
