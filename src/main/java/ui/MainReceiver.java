package ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;

/** Kind 0: the time tick refreshes the stamp's date; kind 1: the GPS provider changed. */
public class MainReceiver extends BroadcastReceiver {
    private final MainActivity activity;
    private final int kind;

    public MainReceiver(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast that comes before the camera fragment exists is ignored.
        if (activity.compassFragment == null) {
            return;
        }
        if (kind == 0) {
            activity.compassFragment.updateDateTime();
        } else {
            // GPS off says so; GPS on asks for the location permissions again, which restarts
            // the location chain.
            activity.refreshListener(null);
        }
    }
}
