package app.dispatch;

import app.camera.stamp.StampCameraFragment;

import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;

/** Kind 9, run 20 ms after the camera screen resumes: refreshes location, address and date. */
public class n_2 implements Runnable {
    private final StampCameraFragment fragment;

    public n_2(StampCameraFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MainActivity activity = (MainActivity) fragment.activity;
        fragment.updateLocationInfo(activity.lastLocation);
        fragment.updateAddressText(activity.automaticLocation);
        fragment.updateDateTime();
    }
}
