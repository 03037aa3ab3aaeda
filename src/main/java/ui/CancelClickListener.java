package ui;

import android.view.View;

import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;

/** The exit dialog's Cancel: dismisses it. */
public class CancelClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // exitDialog is static, so this listener needs no reference to the activity.
        MainActivity.exitDialog.dismiss();
    }
}
