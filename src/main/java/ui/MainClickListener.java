/*
 * Handles the buttons of MainActivity's dialogs, with kind choosing the action. The two Done kinds
 * copy the dialog's controls into preferences and close the dialog. The logo and Rate kinds open
 * store pages through a market uri, and Exit closes the dialog and finishes the task's activities.
 */
package ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;

import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;

/**
 * Click listener of MainActivity's dialogs. 0: location Done, 1: template Done, 2-4: the exit
 * dialog's cross-link logos (store search), 5: Exit, 6: Rate.
 */
public class MainClickListener implements View.OnClickListener {
    /**
     * Indexed by the position of the checked size button; for example, the second button stores
     * ".75".
     */
    private static final String[] WIDTHS = {".6", ".75", ".9"};
    /**
     * Indexed by kind - 2, so kind 3 searches "gps coordinates", encoded as "gps%20coordinates".
     */
    private static final String[] SEARCHES = {"altimeter", "gps coordinates", "compass"};
    private final MainActivity activity;
    private final int kind;

    public MainClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MainActivity a = activity;
        switch (kind) {
            case 0: {
                // Only the first radio button is tested: if it is checked the mode stored is 0,
                // otherwise 1.
                int mode = ((RadioButton) a.locationGroup.getChildAt(0)).isChecked() ? 0 : 1;
                a.prefs.putInt(a.context, mode, "locationMode");
                a.prefs.putString(a.context, "customLocationStr", a.customLocationEdit.getText().toString());
                a.locationDialog.dismiss();
                break;
            }
            case 1: {
                for (int i = 0; i < WIDTHS.length; i++) {
                    if (((RadioButton) a.sizeGroup.getChildAt(i)).isChecked()) {
                        a.prefs.putString(a.context, "currentTemplateWidthPercent", WIDTHS[i]);
                    }
                }
                // The checked button's id is used as an index into dateFormats, so ids must equal
                // positions; -1, meaning nothing is checked, skips the write.
                int format = a.dateTimeFormatGroup.getCheckedRadioButtonId();
                if (format >= 0) {
                    a.prefs.putString(a.context, "selectedDateAndTimeFormat", (String) a.dateFormats.get(format));
                }
                a.prefs.putString(a.context, "currentTemplate", a.currentTemplate);
                // The colours come from activity fields that the colour pickers set, not from the
                // views.
                a.prefs.putInt(a.context, a.transparencySeekBar.getProgress(), "templateTransparency");
                a.prefs.putInt(a.context, a.templateTextColor, "templateTextColor");
                a.prefs.putInt(a.context, a.templateBackgroundColor, "templateBGColor");
                a.prefs.putString(a.context, "templateNote", a.noteEdit.getText().toString());
                a.templateDialog.dismiss();
                break;
            }
            case 2:
            case 3:
            case 4:
                openStore("search?q=" + Uri.encode(SEARCHES[kind - 2]));
                break;
            case 5:
                // The dialog is dismissed before finishAffinity closes this activity and those
                // below it in the task.
                MainActivity.exitDialog.dismiss();
                a.finishAffinity();
                break;
            case 6:
                openStore("details?id=" + a.getPackageName());
                break;
        }
    }

    private void openStore(String query) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query)));
    }
}
