package app.camera.stamp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import g7.SnapshotReadyCallback;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The map snapshot callback: draws the camera screen with the preview frame (mirrored when
 * "cameraPhotoFlip" is set) and the stamp, lays the map snapshot over the map view, writes the
 * JPEG to the stream and closes it.
 */
public class MapSnapshotSaver implements SnapshotReadyCallback {
    private final StampCameraFragment fragment;
    private final OutputStream stream;

    public MapSnapshotSaver(StampCameraFragment fragment, OutputStream stream) {
        this.fragment = fragment;
        this.stream = stream;
    }

    @Override
    public void onSnapshotReady(Bitmap snapshot) {
        StampCameraFragment f = fragment;
        View layout = f.mainLayout;
        View map = f.mapFragment.getView();
        // The preview frame sits in photoView only while the layout is drawn. It is cleared right
        // after.
        f.photoView.setImageBitmap(f.photoFrame());
        // The bitmap is the layout's size at 4 bytes per pixel, so 1080 x 1920 takes about 8 MB.
        Bitmap photo = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        layout.draw(canvas);
        // These are the map's offsets inside the layout. With the map at window y 300 and the
        // layout at y 100, the snapshot is drawn at y 200.
        int[] at = new int[2];
        int[] origin = new int[2];
        map.getLocationInWindow(at);
        layout.getLocationInWindow(origin);
        canvas.drawBitmap(snapshot, at[0] - origin[0], at[1] - origin[1], null);
        f.photoView.setImageBitmap(null);
        try {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            stream.close();
            f.showMessage("Image saved successfully");
        } catch (IOException e) {
            f.showMessage("Error while preparing image" + e);
        }
    }
}
