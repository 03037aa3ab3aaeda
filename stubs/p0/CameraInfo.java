// Stand-in for CameraX CameraInfo (never named in the app): i = hasFlashUnit (the back lens only).
package p0;

public final class CameraInfo {
    public final int lensFacing;

    CameraInfo(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public boolean i() {
        return lensFacing == 1;
    }
}
