/*
 * Turns any recorder error into a stop plus a user message naming the error code; the extra value
 * is dropped.
 */
package ui;

import android.media.MediaRecorder;

import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;

/** A recorder error stops the recording and says so. */
public class RecorderErrorListener implements MediaRecorder.OnErrorListener {
    private final MainActivity activity;

    public RecorderErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(MediaRecorder recorder, int what, int extra) {
        activity.stopRecording();
        // Only the what code appears in the text, e.g. "recorder error 1".
        activity.showMessage("Recording stopped: recorder error " + what);
    }
}
