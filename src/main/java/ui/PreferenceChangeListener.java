/*
 * Rebuilds the compass fragment's stamp when a preference that shapes it changes; all other keys
 * are ignored.
 */
package ui;

import android.content.SharedPreferences;

import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;

/** Restyles the stamp when a template or location preference changes. */
public class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final MainActivity activity;

    public PreferenceChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // A null key, or a fragment or stamp layout not yet built, skips the update;
        // "currentTemplate" is tested on its own because it does not start with "template".
        if (key != null && activity.compassFragment != null && activity.compassFragment.templateLayout != null
                && (key.startsWith("template") || key.startsWith("currentTemplate") || key.equals("locationMode")
                        || key.equals("customLocationStr") || key.equals("selectedDateAndTimeFormat"))) {
            activity.compassFragment.updateTemplate();
        }
    }
}
