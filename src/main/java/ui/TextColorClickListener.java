/*
 * One instance handles both the button tap, which opens a list of colour names, and the list pick,
 * which stores that colour and tints the picker icon.
 */
package ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;

/** Opens a plain colour choice for the stamp's text; the choice goes to the dialog and its picker. */
public class TextColorClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    /**
     * NAMES and COLORS are parallel: the dialog's index picks both, e.g. 2 gives "Red" and
     * 0xFFF44336, so the arrays must stay the same length.
     */
    static final String[] NAMES = {"White", "Black", "Red", "Yellow", "Green", "Blue", "Grey"};
    static final int[] COLORS = {Color.WHITE, Color.BLACK, 0xFFF44336, 0xFFFFEB3B, 0xFF4CAF50, 0xFF2196F3, 0xFF607D8B};
    final MainActivity activity;

    public TextColorClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(activity).setTitle("Choose a colour").setItems(NAMES, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.templateTextColor = COLORS[which];
        activity.textColorPicker.setColorFilter(COLORS[which]);
    }
}
