package ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;

/** When the template sheet shows, it opens fully expanded: full width and height. */
public class TemplateShowListener implements DialogInterface.OnShowListener {
    /**
     * The activity is not kept. onShow works only on the dialog it is given.
     */
    public TemplateShowListener(MainActivity activity) {
    }

    @Override
    public void onShow(DialogInterface dialog) {
        ((Dialog) dialog).getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
