package ui;

import android.app.Activity;
import android.content.IntentSender;

import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The location-settings check: a resolvable failure asks the user to turn GPS on (result 100); a
 * passing check ends as that request's RESULT_OK does, showing the map if its button asked.
 */
public class SettingsResultListener implements OnCompleteListener {
    private final MainActivity activity;

    public SettingsResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        // A failure that cannot be resolved does nothing. Neither the GPS dialog nor the result
        // path runs.
        if (!task.isSuccessful() && task.getException() instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) task.getException()).startResolutionForResult(activity, 100);
            } catch (IntentSender.SendIntentException e) {
                // If the resolution cannot start, the failure is only printed.
                e.printStackTrace();
            }
        } else if (task.isSuccessful()) {
            // Calls the result handler directly with request 100 and no data. A passing check
            // therefore ends like an accepted GPS dialog.
            activity.onActivityResult(100, Activity.RESULT_OK, null);
        }
    }
}
