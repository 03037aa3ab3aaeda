package ui;

import android.content.DialogInterface;

/**
 * A dialog button that dismisses its dialog: Cancel of the notification-permission alert, Close of
 * the no-compass dialog.
 */
public class AlertCancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This listener can serve both dialogs because it only dismisses the dialog that calls it.
        dialog.dismiss();
    }
}
