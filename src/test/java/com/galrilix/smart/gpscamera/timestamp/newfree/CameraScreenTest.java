/*
 * Drives MainActivity's camera screen end to end under Robolectric with native graphics. Each test
 * launches the activity through Host with a set of granted permissions, answers the first prompt,
 * then clicks real buttons or sends touch and sensor events. It then checks views, preferences,
 * toasts, saved MediaStore rows and pixel colours. Work the camera hands to its executor comes
 * back on the main looper, so tests pump it with Host.idle or poll for a toast. MainActivity's
 * static action and tap counters are zeroed before each test because static fields outlive a
 * single activity.
 */
package com.galrilix.smart.gpscamera.timestamp.newfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.camera.stamp.DummyCaptureCallback;
import app.camera.stamp.StampCameraFragment;

import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The camera screen driven through MainActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraScreenTest {
    private MainActivity activity;
    private StampCameraFragment fragment;

    @Before
    public void resetCounters() {
        MainActivity.actionCount = 0;
        MainActivity.tapCount = 0;
    }

    /**
     * Launches with only the given permissions and keeps the fragment. It then answers request
     * code 100 as granted; passing just two of Host.ALL leaves the camera unbound.
     */
    private void start(String... granted) {
        activity = Host.launch(granted);
        fragment = activity.compassFragment;
        Host.answer(activity, 100, true);
    }

    /**
     * performClick runs the listener synchronously, but anything the listener posts needs
     * Host.idle before assertions can see it.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        Host.idle();
    }

    /**
     * Reads the resource id the view's current drawable was made from, so icon swaps can be
     * compared by id.
     */
    private static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Waits for work the camera's executor hands back to the main thread. */
    private static void waitForToast(String prefix) throws InterruptedException {
        // Polls up to 300 times at 10 ms, about 3 s in all, pumping the main looper each time.
        // String.valueOf turns a missing toast into "null" so startsWith never meets a null.
        for (int i = 0; i < 300 && !String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(prefix); i++) {
            Thread.sleep(10);
            Host.idle();
        }
        // On failure, the assertion message shows the last toast text seen.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(prefix));
    }

    @Test
    public void startShowsPreviewStampButtonsAndBanner() {
        start(Host.ALL);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals("android.permission.ACCESS_COARSE_LOCATION", asked[0]);
        assertTrue(fragment.cameraBound);
        Bitmap frame = fragment.previewView.getBitmap();
        assertEquals(fragment.previewView.getWidth(), frame.getWidth());
        assertEquals("Camping", fragment.headerText.getText().toString());
        assertEquals(View.VISIBLE, fragment.templateLogo.getVisibility());
        assertEquals(View.GONE, fragment.noteText.getVisibility());
        String format = activity.getResources().getStringArray(R.array.dateFormats)[0];
        assertEquals(new java.text.SimpleDateFormat(format).format(new java.util.Date()), fragment.dateTimeText.getText().toString());
        // Only wiring is checked here: each of these twelve buttons must have a click listener,
        // and their actions are covered by the tests below.
        for (int id : new int[]{R.id.ivMapView, R.id.ivToggleCamera, R.id.ivSettings, R.id.ivFlash, R.id.ivVisibility, R.id.ivLocation,
                R.id.ivTemplates, R.id.ivCapture, R.id.ivGallery, R.id.ivVideo, R.id.ivCompassView, R.id.ivToggleTopMenu}) {
            assertTrue(activity.findViewById(id).hasOnClickListeners());
        }
        // At start, the ad frame holds text containing "Ad" and the upgrade layout is visible.
        assertTrue(Host.texts(activity.findViewById(R.id.adViewFrameLayout)).contains("Ad"));
        assertEquals(View.VISIBLE, fragment.upgradeLayout.getVisibility());
    }

    @Test
    public void stampDragsInsideItsBoundsAndATapSaysClicked() {
        start(Host.ALL);
        View stamp = fragment.templateLayout;
        long t = SystemClock.uptimeMillis();
        float x0 = stamp.getX();
        float y0 = stamp.getY();
        // The down event at (100, 300) sets the reference point. Each move shifts the stamp by the
        // pointer's offset from there, unless that would take it out of bounds.
        stamp.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        // a level drag from the start, on the bottom bound: x follows, y stays
        stamp.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 120, 300, 0));
        Host.idle();
        assertEquals(x0 + 20, stamp.getX(), 0.5);
        assertEquals(y0, stamp.getY(), 0.5);
        // Moving the pointer up 10 px to y 290 moves the stamp up 10.
        stamp.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 120, 290, 0));
        Host.idle();
        assertEquals(y0 - 10, stamp.getY(), 0.5);
        // past the right edge x stays put, y still follows
        stamp.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 2000, 280, 0));
        Host.idle();
        // x 2000 would push the stamp past the right edge, so x keeps its last value while y
        // follows the pointer to 280, 20 above the start. Each axis is clamped on its own.
        assertEquals(x0 + 20, stamp.getX(), 0.5);
        assertEquals(y0 - 20, stamp.getY(), 0.5);
        stamp.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 2000, 280, 0));
        // Releasing after a drag is not a tap, so no "Clicked!" toast appears.
        assertFalse(ShadowToast.showedToast("Clicked!"));
        // A down and an up at the same point, with no move between, counts as a tap.
        stamp.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 300, 0));
        stamp.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 300, 0));
        assertEquals("Clicked!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stampHidesAndShowsAndTopMenuToggles() {
        start(Host.ALL);
        // Each click flips the stamp's visibility and sets the eye icon to the action the next
        // click will take.
        click(R.id.ivVisibility);
        assertEquals(View.GONE, fragment.templateLayout.getVisibility());
        assertEquals(R.drawable.ic_show_template, iconOf(activity.visibilityToggleButton));
        click(R.id.ivVisibility);
        assertEquals(View.VISIBLE, fragment.templateLayout.getVisibility());
        assertEquals(R.drawable.ic_hide_template, iconOf(activity.visibilityToggleButton));
        // The top menu arrow is rotated to 90 while the menu is hidden and to 270 while it is
        // shown.
        click(R.id.ivToggleTopMenu);
        assertEquals(View.GONE, activity.topNavigation.getVisibility());
        assertEquals(90f, activity.topMenuToggleButton.getRotation(), 0);
        click(R.id.ivToggleTopMenu);
        assertEquals(View.VISIBLE, activity.topNavigation.getVisibility());
        assertEquals(270f, activity.topMenuToggleButton.getRotation(), 0);
    }

    @Test
    public void flashCyclesAutoOnOffAndReachesTheCamera() {
        start(Host.ALL);
        int[] icons = {R.drawable.ic_on_flash, R.drawable.ic_off_flash, R.drawable.ic_auto_flash};
        // Starting from mode 0, each click advances the mode to (mode + 1) % 3, giving 1, 2, then
        // 0 again. The preference, the capture use case and the icon all track it: on, off, then
        // auto.
        for (int mode = 1; mode <= 3; mode++) {
            click(R.id.ivFlash);
            assertEquals(mode % 3, activity.prefs.getInt(activity, "cameraFlashMode"));
            assertEquals(mode % 3, fragment.imageCapture.flashMode);
            assertEquals(icons[mode - 1], iconOf(activity.flashButton));
        }
    }

    /**
     * Rows come newest first, so moveToFirst lands on the photo just saved.
     */
    private Cursor savedImages() {
        return activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added DESC");
    }

    /** Takes a photo through the capture button and decodes the newest one saved. */
    private Bitmap takePhoto() throws Exception {
        // Resetting toasts first keeps an earlier "Image saved" toast from ending the wait early.
        ShadowToast.reset();
        click(R.id.ivCapture);
        // Capture asks for permissions under request code 600; answering true lets it go on.
        Host.answer(activity, 600, true);
        waitForToast("Image saved successfully");
        try (Cursor rows = savedImages()) {
            assertTrue(rows.moveToFirst());
            // Photos land in the saved_images folder under Pictures. Column 0 of the row is taken
            // as the id appended to the content URI.
            assertEquals("Pictures/DemoStampCamera/saved_images", rows.getString(rows.getColumnIndex("relative_path")));
            Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows.getString(0));
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @Test
    public void photoIsSavedWithTheStampAndThroughTheMapSnapshot() throws Exception {
        start(Host.ALL);
        Bitmap photo = takePhoto();
        assertEquals(fragment.mainLayout.getWidth(), photo.getWidth());
        // the stamp's box is drawn over the preview frame
        int[] inStamp = Host.insideStamp(fragment);
        assertNotEquals(photo.getPixel(5, 5), photo.getPixel(inStamp[0], inStamp[1]), 0);
        // with the map shown, the map snapshot path writes the photo
        click(R.id.ivMapView);
        Host.answer(activity, 100, true);
        assertEquals(View.VISIBLE, fragment.mapFragment.getView().getVisibility());
        takePhoto();
        try (Cursor rows = savedImages()) {
            // Two rows show that both capture paths, plain and map snapshot, saved a photo.
            assertEquals(2, rows.getCount());
        }
    }

    @Test
    public void countdownThenCaptureAndTheCaptureErrors() throws Exception {
        start(Host.ALL);
        // With a 2 s timer, the text shows 2, then 1 about a second later, then hides while the
        // capture runs.
        activity.prefs.putInt(activity, 2, "cameraCaptureTimer");
        click(R.id.ivCapture);
        Host.answer(activity, 600, true);
        assertEquals(View.VISIBLE, activity.timerText.getVisibility());
        assertEquals("2", activity.timerText.getText().toString());
        // idleFor advances the main looper's clock, so the countdown ticks without real waiting.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("1", activity.timerText.getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.GONE, activity.timerText.getVisibility());
        waitForToast("Image saved successfully");
        // an error of the camera goes through DispatchRunnable kind 19
        new DummyCaptureCallback(fragment).onError(new c0.ImageCaptureException("no frame", null));
        Host.idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error while preparing image"));
        click(R.id.ivCapture);
        // Refusing request 600 shows the permissions toast instead of capturing.
        Host.answer(activity, 600, false);
        assertEquals("Please enable storage and camera permissions", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void captureBeforeTheCameraIsBoundStartsIt() {
        // Granting only the first two permissions leaves the camera unbound at start.
        start(Host.ALL[0], Host.ALL[1]);
        assertFalse(fragment.cameraBound);
        click(R.id.ivCapture);
        Host.answer(activity, 600, true);
        // The capture tap binds the camera itself and shows "Camera is initiating", and
        // pendingCapture ends up false.
        assertEquals("Camera is initiating", ShadowToast.getTextOfLatestToast());
        assertTrue(fragment.cameraBound);
        assertFalse(activity.pendingCapture);
    }

    /**
     * Sum of the three channels, 0 to 765; the mirror checks require one edge to beat the other by
     * more than 60.
     */
    private static int brightness(int color) {
        return Color.red(color) + Color.green(color) + Color.blue(color);
    }

    @Test
    public void mirroredPhotoHasThePreviewMarkOnTheOtherSide() throws Exception {
        start(Host.ALL);
        Bitmap plain = takePhoto();
        activity.prefs.putBoolean(activity, "cameraPhotoFlip", true);
        Bitmap mirrored = takePhoto();
        // Pixels at x 2 and at width minus 3, on row 5, sit near the two edges. The mark that is
        // brighter on the left of a plain photo must sit on the right once cameraPhotoFlip is on.
        int right = plain.getWidth() - 3;
        assertTrue(brightness(plain.getPixel(2, 5)) > brightness(plain.getPixel(right, 5)) + 60);
        assertTrue(brightness(mirrored.getPixel(right, 5)) > brightness(mirrored.getPixel(2, 5)) + 60);
        // with the map shown, the map snapshot path mirrors the frame too
        click(R.id.ivMapView);
        Host.answer(activity, 100, true);
        Bitmap mirroredOnMap = takePhoto();
        assertTrue(brightness(mirroredOnMap.getPixel(right, 5)) > brightness(mirroredOnMap.getPixel(2, 5)) + 60);
    }

    @Test
    public void switchCameraRebindsTheOtherLensAndItsFlash() {
        start(Host.ALL);
        int backFrame = fragment.previewView.getBitmap().getPixel(1, 1);
        click(R.id.ivToggleCamera);
        Host.answer(activity, 600, true);
        // After the switch, lensFacing reads 0 and the flash button hides. Switching back restores
        // 1, the flash button and the same preview pixel.
        assertEquals(0, fragment.lensFacing);
        assertEquals(View.GONE, activity.flashButton.getVisibility());
        assertNotEquals(backFrame, fragment.previewView.getBitmap().getPixel(1, 1));
        click(R.id.ivToggleCamera);
        Host.answer(activity, 600, true);
        assertEquals(1, fragment.lensFacing);
        assertEquals(View.VISIBLE, activity.flashButton.getVisibility());
        assertEquals(backFrame, fragment.previewView.getBitmap().getPixel(1, 1));
    }

    /** The pixel at a point of the screen as it is drawn. */
    private int screenPixel(int[] at) {
        // Draws the whole decor view into a fresh bitmap, so a view set to GONE, which is not
        // drawn, changes the sampled colour.
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(shot));
        return shot.getPixel(at[0], at[1]);
    }

    @Test
    public void compassTurnsWithTheSensorAndToggles() {
        // The orientation sensor is added before start so the fragment finds one; the last test
        // adds none and gets the unsupported dialog.
        SensorManager sensors = (SensorManager) Host.app().getSystemService("sensor");
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        start(Host.ALL);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{90, 0, 0}).build());
        // Azimuth 90 reads "90° East", while 350 reads "350° North", so 350 falls under North.
        assertEquals("90° East", fragment.northText.getText().toString());
        assertNotNull(fragment.compassView.getAnimation());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{350, 0, 0}).build());
        assertEquals("350° North", fragment.northText.getText().toString());
        int[] inDial = new int[2];
        fragment.compassView.getLocationInWindow(inDial);
        // The sampled point lies 70% across and 70% down the dial, inside the drawn compass.
        inDial[0] += fragment.compassView.getWidth() * 7 / 10;
        inDial[1] += fragment.compassView.getHeight() * 7 / 10;
        int shown = screenPixel(inDial);
        click(R.id.ivCompassView);
        assertEquals(View.GONE, fragment.compassView.getVisibility());
        assertEquals(View.GONE, fragment.northText.getVisibility());
        assertEquals(R.drawable.ic_bottom_compass_off, iconOf(activity.compassButton));
        // the hidden dial is not drawn, also after events while hidden
        int hidden = screenPixel(inDial);
        assertNotEquals(shown, hidden);
        // An event that arrives while the dial is hidden must not bring its drawing back.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{10, 0, 0}).build());
        assertEquals(hidden, screenPixel(inDial));
        click(R.id.ivCompassView);
        assertEquals(View.VISIBLE, fragment.northText.getVisibility());
        assertEquals(R.drawable.ic_bottom_compass_on, iconOf(activity.compassButton));
        // Once the dial is shown again, a new event starts an animation and the dial draws as it
        // did before.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{20, 0, 0}).build());
        assertNotNull(fragment.compassView.getAnimation());
        assertEquals(shown, screenPixel(inDial));
    }

    @Test
    public void withoutACompassSensorADialogSaysSoAndCloseEndsIt() {
        start(Host.ALL);
        // With no orientation sensor added, start shows the unsupported dialog and leaves the
        // compass hidden.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your device doesn't support compass sensor", shadowOf(dialog).getMessage().toString());
        assertEquals(View.GONE, fragment.compassView.getVisibility());
        // The negative button closes the dialog.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Host.idle();
        assertFalse(dialog.isShowing());
    }
}
