// Stand-in for CameraX LensFacingCameraFilter (obfuscated name e0.q0_2): 0 front, 1 back.
package e0;

public final class q0_2 {
    public final int lensFacing;

    public q0_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
