// Stand-in for a third-party view-to-video recorder: a MediaRecorder told which View to record.
package ui;

import android.content.Context;
import android.media.MediaRecorder;

public class ViewRecorder extends MediaRecorder {
    public Object captureSource;

    public ViewRecorder(Context context) {
        super(context);
    }
}
