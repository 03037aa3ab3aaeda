package com.google.android.gms.internal.measurement;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import app.camera.stamp.StampCameraFragment;

import g7.SnapshotReadyCallback;

import java.io.IOException;
import java.io.OutputStream;

/**
 * One merged class. Kind 28 (the app's): the map snapshot callback that draws the camera screen
 * with the preview frame (mirrored when "cameraPhotoFlip" is set) and the stamp, lays the map
 * snapshot over the map view, writes the JPEG to the stream and closes it. Kind 21: a
 * ToStringHelper value holder (c value, d next). As a future callback, onSuccess keeps the result
 * in c and N keeps the failure in d.
 */
public class x4_2 implements SnapshotReadyCallback {
    public final int kind;
    public Object c;
    public Object d;
    private StampCameraFragment fragment;
    private OutputStream stream;

    public x4_2(StampCameraFragment fragment, int kind, OutputStream stream) {
        this.kind = kind;
        this.fragment = fragment;
        this.stream = stream;
    }

    public x4_2(int kind, int unused) {
        this.kind = kind;
    }

    @Override
    public void onSnapshotReady(Bitmap snapshot) {
        StampCameraFragment f = fragment;
        View layout = f.mainLayout;
        View map = f.mapFragment.getView();
        f.photoView.setImageBitmap(f.photoFrame());
        Bitmap photo = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        layout.draw(canvas);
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

    public void onSuccess(Object result) {
        c = result;
    }

    public void N(Throwable failure) {
        d = failure;
        Log.w("x4_2", "future failed", failure);
    }
}
