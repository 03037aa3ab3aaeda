/*
 * Reuses the parent's COLORS table: which is the chosen row, whose colour becomes the activity's
 * background choice and tints the picker; MainClickListener kind 1 later saves it as
 * "templateBGColor".
 */
package ui;

import android.content.DialogInterface;

import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;

/** The same colour choice as TextColorClickListener, for the stamp's background. */
public class BackgroundColorClickListener extends TextColorClickListener {
    public BackgroundColorClickListener(MainActivity activity) {
        super(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.templateBackgroundColor = COLORS[which];
        activity.backgroundColorPicker.setColorFilter(COLORS[which]);
    }
}
