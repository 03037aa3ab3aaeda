/*
 * Robolectric tests for the template dialog, the settings screen and the gallery, each starting
 * from a fresh launch with every permission and an unpaid user. Taps are counted in the static
 * fields MainActivity.tapCount and actionCount, which the setup resets, and some steps set
 * actionCount to six so that the next counted tap shows the interstitial before the screen it
 * asked for. SettingsActivity and GalleryActivity are built from the intents MainActivity started,
 * so the tests follow the same navigation a user takes, and values written on the settings screen
 * are read back through activity.prefs.
 */
package com.galrilix.smart.gpscamera.timestamp.newfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import app.AppDGController;
import app.camera.stamp.StampCameraFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The template dialog, the settings screen and the gallery. */
@RunWith(RobolectricTestRunner.class)
public class TemplateSettingsGalleryTest {
    private MainActivity activity;
    private StampCameraFragment fragment;

    @Before
    public void launch() {
        MainActivity.actionCount = 0;
        MainActivity.tapCount = 0;
        AppDGController.isPurchased = false;
        activity = Host.launch(Host.ALL);
        fragment = activity.compassFragment;
        // Drops launches made during start-up, so getNextStartedActivity returns the intent a tap
        // starts.
        shadowOf(activity).clearNextStartedActivities();
    }

    private static int resOf(android.graphics.drawable.Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void templateDialogShowsTheStoredValuesAndDoneRestylesTheStamp() throws Exception {
        // "yyyy" is none of the offered formats; opening the dialog checks the first button and
        // stores formats[0], so an unknown format falls back to the first.
        activity.prefs.putString(activity, "selectedDateAndTimeFormat", "yyyy");
        activity.findViewById(R.id.ivTemplates).performClick();
        Host.idle();
        assertTrue(activity.templateDialog.isShowing());
        // the grid fits the sheet
        View grid = activity.templatesLayout;
        View column = (View) grid.getParent();
        // The grid must sit inside the parent's left and right padding.
        assertTrue(grid.getLeft() >= column.getPaddingLeft() && grid.getRight() <= column.getWidth() - column.getPaddingRight());
        String[] formats = activity.getResources().getStringArray(R.array.dateFormats);
        assertEquals(formats.length, activity.dateTimeFormatGroup.getChildCount());
        // Each button's label is its pattern applied to one fixed instant, so the expected label
        // doesn't depend on the clock.
        assertEquals(new SimpleDateFormat(formats[1], Locale.getDefault()).format(new Date(1634899714002L)),
                ((RadioButton) activity.dateTimeFormatGroup.getChildAt(1)).getText().toString());
        assertEquals(0, activity.dateTimeFormatGroup.getCheckedRadioButtonId());
        assertEquals(formats[0], activity.prefs.getString(activity, "selectedDateAndTimeFormat"));
        // The defaults are size button 1, transparency 90% and the camping template.
        assertTrue(((RadioButton) activity.sizeGroup.getChildAt(1)).isChecked());
        assertEquals("90%", activity.transparencyLabel.getText().toString());
        assertEquals(R.drawable.draw_bg_selected_template, resOf(activity.templatesLayout.findViewWithTag("camping").getBackground()));
        ImageView sports = activity.templatesLayout.findViewWithTag("sports");
        // Glide loads on its own threads, so this polls up to 200 times 10 ms apart, about two
        // seconds, idling the main looper each round so the result can be posted.
        for (int i = 0; i < 200 && sports.getDrawable() == null; i++) {
            Thread.sleep(10);
            Host.idle();
        }
        assertNotNull("Glide loads the previews", sports.getDrawable());
        // a premium template opens the purchase prompt for unpaid users and is not chosen
        long prompts = Host.prompts();
        // For an unpaid user a premium template runs one purchase prompt and leaves camping
        // chosen.
        sports.performClick();
        assertEquals(prompts + 1, Host.prompts());
        assertEquals("camping", activity.currentTemplate);
        activity.templatesLayout.findViewWithTag("none").performClick();
        assertEquals(R.drawable.draw_bg_selected_template, resOf(activity.templatesLayout.findViewWithTag("none").getBackground()));
        ((RadioButton) activity.dateTimeFormatGroup.getChildAt(2)).setChecked(true);
        ((RadioButton) activity.sizeGroup.getChildAt(2)).setChecked(true);
        activity.transparencySeekBar.setProgress(40);
        assertEquals("40%", activity.transparencyLabel.getText().toString());
        // The spaces around the note must be trimmed in the stamp after Done.
        activity.noteEdit.setText("  bring water ");
        activity.textColorPicker.performClick();
        // Item 2 of the colour list must give 0xFFF44336 for the text and item 5 0xFF2196F3 for
        // the background, as asserted after Done.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        activity.backgroundColorPicker.performClick();
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        activity.templateDialog.findViewById(R.id.ivDone).performClick();
        Host.idle();
        assertFalse(activity.templateDialog.isShowing());
        // The none template hides both the header and the logo.
        assertEquals(View.GONE, fragment.headerText.getVisibility());
        assertEquals(View.GONE, fragment.templateLogo.getVisibility());
        assertEquals("Note: bring water", fragment.noteText.getText().toString());
        // Transparency 40 becomes an alpha of 0.4.
        assertEquals(0.4f, fragment.templateLayout.getAlpha(), 0.001);
        // Size button 2 sets the stamp to 90% of the screen width, cast to int, and the address
        // text to 12 sp.
        assertEquals((int) (app.ScreenSize.widthPixels * .9f), fragment.templateLayout.getLayoutParams().width);
        assertEquals(12f, fragment.addressText.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(0xFFF44336, fragment.latText.getCurrentTextColor());
        assertEquals(0xFF2196F3, ((GradientDrawable) fragment.locationDetailsLayout.getBackground()).getColor().getDefaultColor());
        // The date text now uses the third pattern on the current time.
        assertEquals(new SimpleDateFormat(formats[2], Locale.getDefault()).format(new Date()), fragment.dateTimeText.getText().toString());
        // a paid user may pick any template
        AppDGController.isPurchased = true;
        activity.templatesLayout.findViewWithTag("meeting").performClick();
        assertEquals("meeting", activity.currentTemplate);
    }

    @Test
    public void settingsOpenOnATapOrAfterTheInterstitialAndChangeTheStamp() {
        activity.findViewById(R.id.ivSettings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A tap without an ad adds one to tapCount; the tap after the interstitial leaves it at 0.
        assertEquals(1, MainActivity.tapCount);
        MainActivity.actionCount = 6;
        long shown = ShadowLog.getLogsForTag("InterstitialAd").size();
        activity.findViewById(R.id.ivSettings).performClick();
        assertEquals(shown + 1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertEquals(0, MainActivity.tapCount);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // The settings screen is built from the intent MainActivity started, as the system would
        // start it.
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        View column = ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (String label : new String[]{"Coordinates in degrees, minutes, seconds", "Altitude in feet", "Mirror photos"}) {
            ((CheckBox) Host.find(column, label)).setChecked(true);
        }
        ((RadioButton) Host.find(column, "3 s")).setChecked(true);
        // "3 s" stores 3 under cameraCaptureTimer and "Mirror photos" stores cameraPhotoFlip as
        // true.
        assertEquals(3, activity.prefs.getInt(activity, "cameraCaptureTimer"));
        assertTrue(activity.prefs.getBoolean(activity, "cameraPhotoFlip"));
        Host.answer(activity, 100, true);
        Host.fix(activity, 10.5, 20.25, 10);
        // After pause and resume the stamp uses the new settings: 10.5 gives 10° 30' 0'' N, and 10
        // m × 3.28084 = 32.8 is shown as 33 ft, so altitude is rounded while seconds are cut.
        Host.controller.pause().resume();
        Host.idle();
        assertEquals("10° 30' 0'' N", ((TextView) fragment.latText).getText().toString());
        assertEquals("33 ft", fragment.altitudeText.getText().toString());
    }

    @Test
    public void galleryListsSavedMediaNewestFirstAndOpensOne() throws InterruptedException {
        activity.findViewById(R.id.ivGallery).performClick();
        Intent first = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), first.getComponent().getClassName());
        GalleryActivity empty = Robolectric.buildActivity(GalleryActivity.class, first).setup().get();
        // With no saved media the gallery shows a single message view.
        assertEquals("No photos or videos saved yet", ((TextView) ((android.view.ViewGroup) empty.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        for (String name : new String[]{"old.jpg", "clip.mp4", "new.jpg"}) {
            ContentValues row = new ContentValues();
            row.put("_display_name", name);
            row.put("mime_type", name.endsWith("mp4") ? "video/mp4" : "image/jpeg");
            activity.getContentResolver().insert(name.endsWith("mp4") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
            Thread.sleep(1100); // date_added counts seconds
        }
        // the second tap shows the interstitial, then the gallery through PostAdAction 1
        activity.findViewById(R.id.ivGallery).performClick();
        Intent second = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), second.getComponent().getClassName());
        assertEquals(0, MainActivity.tapCount);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, second).setup().get();
        ListView list = (ListView) ((android.view.ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        // Rows come newest first by date_added, which the one-second pauses make distinct for each
        // insert.
        assertEquals("new.jpg", list.getAdapter().getItem(0));
        assertEquals("clip.mp4", list.getAdapter().getItem(1));
        assertEquals("old.jpg", list.getAdapter().getItem(2));
        // Item 1 is the video, so the view intent must carry its mime type.
        shadowOf(list).performItemClick(1);
        Intent view = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/mp4", view.getType());
    }
}
