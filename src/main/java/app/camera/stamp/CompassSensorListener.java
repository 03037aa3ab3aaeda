/*
 * Sensor callback for the camera screen's compass: each reading animates the dial from its last
 * angle to the new one and rewrites the direction label. The two angles live on the fragment
 * between events.
 */
package app.camera.stamp;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

/** Turns the compass dial against the azimuth and shows the direction text. */
public class CompassSensorListener implements SensorEventListener {
    private final StampCameraFragment fragment;

    public CompassSensorListener(StampCameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        StampCameraFragment f = fragment;
        float azimuth = event.values[0];
        // The old target becomes the start, so each 200 ms turn begins where the last ended. The
        // dial gets the negated azimuth so it turns against the heading: azimuth 90 rotates it to
        // -90, while the label uses the raw 90.
        f.previousAzimuth = f.currentAzimuth;
        f.currentAzimuth = -azimuth;
        RotateAnimation rotation = new RotateAnimation(f.previousAzimuth, f.currentAzimuth,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(200);
        rotation.setInterpolator(f.interpolator);
        rotation.setFillAfter(true);
        // a hidden dial holds no animation, or Android would still draw it
        if (f.compassView.getVisibility() == View.VISIBLE) {
            f.compassView.startAnimation(rotation);
        }
        f.northText.setText(f.directionLabels.format(azimuth));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
