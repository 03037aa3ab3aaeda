package app.camera.stamp;

import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;

/** Run 20 ms after the camera screen resumes: refreshes location, address and date. */
public class DelayedRefresh implements Runnable {
    private final StampCameraFragment fragment;

    public DelayedRefresh(StampCameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // This cast fails if the fragment sits in another activity. The refresh shows whatever fix
        // and address the activity last stored.
        MainActivity activity = (MainActivity) fragment.activity;
        fragment.updateLocationInfo(activity.lastLocation);
        fragment.updateAddressText(activity.automaticLocation);
        fragment.updateDateTime();
    }
}
