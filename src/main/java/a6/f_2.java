package a6;

import android.content.DialogInterface;

import app.camera.stamp.StampCameraFragment;

/** Kind 3: "Close" of the no-compass dialog ends it. */
public class f_2 implements DialogInterface.OnClickListener {
    public f_2(StampCameraFragment fragment, int kind) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
