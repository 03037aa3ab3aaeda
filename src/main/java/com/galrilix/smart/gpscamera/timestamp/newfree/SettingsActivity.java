/*
 * Builds the settings screen in code: a radio row for the capture timer and check boxes for the
 * other preferences. Each control starts from the stored value and writes back through
 * AppPreferences as soon as it changes. Some keys are not stored as booleans, so addSwitch maps
 * the box state to the int or string form each key uses.
 */
package com.galrilix.smart.gpscamera.timestamp.newfree;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import app.AppPreferences;

/** The settings screen: one control for each preference the camera screen reads. */
public class SettingsActivity extends Activity {
    private static final int[] TIMER_SECONDS = {0, 3, 5, 10};
    private final AppPreferences prefs = new AppPreferences();
    private LinearLayout column;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(32, 32, 32, 32);
        TextView timerLabel = new TextView(this);
        timerLabel.setText("Capture timer");
        column.addView(timerLabel);
        RadioGroup timer = new RadioGroup(this);
        timer.setOrientation(RadioGroup.HORIZONTAL);
        int stored = prefs.getInt(this, "cameraCaptureTimer");
        for (int seconds : TIMER_SECONDS) {
            RadioButton button = new RadioButton(this);
            // Button ids are the seconds plus one, and the listener subtracts one to store
            // seconds; for example, the "5 s" button has id 6 and stores 5.
            button.setId(seconds + 1);
            button.setText(seconds == 0 ? "Off" : seconds + " s");
            timer.addView(button);
            // A stored value other than 0, 3, 5 or 10 leaves no button checked.
            button.setChecked(seconds == stored);
        }
        // The listener is set after the loop, so the initial setChecked calls write nothing back.
        timer.setOnCheckedChangeListener((group, id) -> prefs.putInt(this, id - 1, "cameraCaptureTimer"));
        column.addView(timer);
        addSwitch("Mirror photos", prefs.getBoolean(this, "cameraPhotoFlip"), "cameraPhotoFlip");
        // gpsCoordFormat is an int: any nonzero value shows checked, and the box writes 1 or 0.
        addSwitch("Coordinates in degrees, minutes, seconds", prefs.getInt(this, "gpsCoordFormat") != 0, "gpsCoordFormat");
        // Only "feet" checks this box; unchecking writes "meter", and an unset value reads as
        // unchecked.
        addSwitch("Altitude in feet", "feet".equals(prefs.getString(this, "altitude")), "altitude");
        addSwitch("Record sound with videos", prefs.getBoolean(this, "videoSound"), "videoSound");
        addSwitch("Shutter sound", prefs.getBoolean(this, "cameraShutterSound"), "cameraShutterSound");
        ScrollView scroll = new ScrollView(this);
        scroll.addView(column);
        setContentView(scroll);
    }

    private void addSwitch(String text, boolean checked, String key) {
        CheckBox box = new CheckBox(this);
        box.setText(text);
        box.setChecked(checked);
        box.setOnCheckedChangeListener((view, on) -> {
            if (key.equals("gpsCoordFormat")) {
                prefs.putInt(this, on ? 1 : 0, key);
            } else if (key.equals("altitude")) {
                prefs.putString(this, key, on ? "feet" : "meter");
            } else {
                prefs.putBoolean(this, key, on);
            }
        });
        column.addView(box);
    }
}
