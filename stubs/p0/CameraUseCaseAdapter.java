// Stand-in for CameraX CameraUseCaseAdapter (never named in the app): s = the camera's info.
package p0;

public final class CameraUseCaseAdapter {
    public final CameraInfo s;

    CameraUseCaseAdapter(CameraInfo s) {
        this.s = s;
    }
}
