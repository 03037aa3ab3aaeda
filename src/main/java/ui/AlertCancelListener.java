package ui;

import android.content.DialogInterface;

/** Cancel of the notification-permission alert: dismisses it. */
public class AlertCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
