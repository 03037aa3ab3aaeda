package x4;

import app.camera.stamp.StampCameraFragment;

import java.util.TimerTask;

/** Kind 2, every 10 s: refreshes the stamp's date and time on the UI thread. */
public class m_2 extends TimerTask {
    private final StampCameraFragment fragment;

    public m_2(StampCameraFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.handler.post(fragment::updateDateTime);
    }
}
