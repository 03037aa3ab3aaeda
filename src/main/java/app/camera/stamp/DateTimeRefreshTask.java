package app.camera.stamp;

import java.util.TimerTask;

/** Every 10 s: refreshes the stamp's date and time on the UI thread. */
public class DateTimeRefreshTask extends TimerTask {
    private final StampCameraFragment fragment;

    public DateTimeRefreshTask(StampCameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The task runs on the Timer's thread, so the update is posted to the handler that runs it
        // on the UI thread.
        fragment.handler.post(fragment::updateDateTime);
    }
}
