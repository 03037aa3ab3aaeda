/*
 * Dialog button handler that opens the system notification settings for this app. It passes the
 * package name so the settings screen targets it, and ignores the dialog and the button pressed.
 */
package ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;

/** Kind 1, "Allow" of the notification-permission alert: opens the app's notification settings. */
public class AlertActionListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    public AlertActionListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
    }
}
