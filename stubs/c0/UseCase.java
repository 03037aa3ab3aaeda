// Stand-in for CameraX UseCase (never named in the app): base of Preview and ImageCapture.
package c0;

public abstract class UseCase {
    // Frame source while bound to a camera, else null.
    public SurfaceProvider frames;
}
