/*
 * Robolectric tests that drive MainActivity's video button through Host and check the recording it
 * makes. The first test records without and then with sound, reading the shadow MediaRecorder's
 * settings, the MediaStore row and the written file. It also covers the timer, pause and resume, a
 * stop by a second tap, and a stop forced through the recorder's error listener. The second test
 * checks the three refusals: with the map view shown, with permission denied, and with a plain
 * file where the video folder belongs. Each test starts from a fresh launch with the static action
 * counter reset.
 */
package com.galrilix.smart.gpscamera.timestamp.newfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

/** Video recording from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoTest {
    private MainActivity activity;

    @Before
    public void launch() {
        // actionCount is static, so it carries over from one test to the next in the same JVM
        // unless reset before launching.
        MainActivity.actionCount = 0;
        activity = Host.launch(Host.ALL);
        Host.answer(activity, 100, true);
    }

    /**
     * Clicks the video button, then has Host answer with code 600 and the given grant flag; tests
     * call it both to start and to stop a recording.
     */
    private void tapVideo(boolean grant) {
        activity.findViewById(R.id.ivVideo).performClick();
        Host.answer(activity, 600, grant);
    }

    private File newestVideo() {
        // Sorting by date_added descending puts the latest insert first; the assert fails the test
        // rather than reading from an empty cursor, and _data gives the file's path on disk.
        try (Cursor rows = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added DESC")) {
            assertTrue(rows.moveToFirst());
            return new File(rows.getString(rows.getColumnIndex("_data")));
        }
    }

    private ShadowMediaRecorder recorder() {
        return shadowOf(activity.videoRecorder);
    }

    @Test
    public void recordsIntoTheMediaStoreWithTimerAndStops() throws Exception {
        activity.prefs.putBoolean(activity, "videoSound", false);
        tapVideo(true);
        assertTrue(activity.isRecording);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder().getState());
        // With sound off the recorder gets 720x1280 at 5 fps and audio source 0; the second
        // recording expects source 1 once sound is on.
        assertEquals(720, recorder().getVideoWidth());
        assertEquals(1280, recorder().getVideoHeight());
        assertEquals(5, recorder().getVideoFrameRate());
        assertEquals(0, recorder().getAudioSource());
        assertSame(activity.compassFragment.mainLayout, activity.videoRecorder.captureSource);
        // A red filter marks the button while recording; after the stop it must be white again.
        assertEquals(new PorterDuffColorFilter(0xFFF44336, PorterDuff.Mode.SRC_ATOP), activity.videoButton.getColorFilter());
        File first = newestVideo();
        try (Cursor rows = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertTrue(rows.moveToFirst());
            assertTrue(rows.getString(rows.getColumnIndex("_display_name")).matches("GeoSnap_\\d+\\.mp4"));
            assertEquals("Pictures/GeoSnap/saved_images", rows.getString(rows.getColumnIndex("relative_path")));
        }
        // Waits in real time, at most 300 rounds of 10 ms (about 3 s), for the timer to reach 2
        // seconds, so a stalled timer fails the asserts below instead of hanging the test.
        for (int i = 0; i < 300 && activity.timerSeconds < 2; i++) {
            Thread.sleep(10);
            Host.idle();
        }
        assertEquals(View.VISIBLE, activity.timerText.getVisibility());
        assertEquals("00:01", activity.timerText.getText().toString());
        // a frame every 200 ms (5 per second), none while paused
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Host.controller.pause();
        assertTrue(activity.recordingPaused);
        // The length is read after pausing, so any growth during the next idle second would mean
        // frames were written while paused.
        long paused = first.length();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(paused, first.length());
        Host.controller.resume();
        assertFalse(activity.recordingPaused);
        tapVideo(true);
        assertFalse(activity.isRecording);
        // the first frame shows the preview, its mark on the left, and the stamp's box
        Bitmap frame = BitmapFactory.decodeFile(first.getPath());
        // The decoded frame must be as wide as the layout used as capture source.
        assertEquals(activity.compassFragment.mainLayout.getWidth(), frame.getWidth());
        int[] inStamp = Host.insideStamp(activity.compassFragment);
        // The pixel near the top right corner stands for plain preview; it must differ both from a
        // pixel inside the stamp and from one at x=2 in the left mark.
        assertNotEquals(frame.getPixel(frame.getWidth() - 5, 5), frame.getPixel(inStamp[0], inStamp[1]));
        assertNotEquals(frame.getPixel(frame.getWidth() - 5, 5), frame.getPixel(2, 5));
        assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP), activity.videoButton.getColorFilter());
        assertEquals(View.GONE, activity.timerText.getVisibility());
        // a second recording, with sound, stopped by a recorder error
        activity.prefs.putBoolean(activity, "videoSound", true);
        tapVideo(true);
        assertEquals(1, recorder().getAudioSource());
        // 400 ms at one frame per 200 ms allows about two frames, fewer than the first recording
        // got in over a second, which is why the second file must be shorter yet not empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Fires the error listener directly with what 1 and extra 0, as the recorder would on a
        // failure.
        recorder().getErrorListener().onError(activity.videoRecorder, 1, 0);
        File second = newestVideo();
        assertTrue(second.length() > 0 && second.length() < first.length());
        assertFalse(activity.isRecording);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Recording stopped"));
    }

    @Test
    public void refusedWithTheMapShownWithoutPermissionAndWithoutAFile() throws Exception {
        activity.findViewById(R.id.ivMapView).performClick();
        Host.answer(activity, 100, true);
        // With the map view shown the tap is refused before any permission step, so no Host.answer
        // follows it.
        activity.findViewById(R.id.ivVideo).performClick();
        assertEquals("Map video is not allowed", ShadowToast.getTextOfLatestToast());
        // Clicking the map button again must lift the map refusal, since the next tap expects the
        // permission message instead.
        activity.findViewById(R.id.ivMapView).performClick();
        tapVideo(false);
        assertEquals("Please enable storage and camera permissions", ShadowToast.getTextOfLatestToast());
        // a plain file where the video folder belongs leaves no file to record into
        File folder = new File(activity.getFilesDir(), "media/Pictures/GeoSnap");
        // Only the parent is created; GeoSnap itself becomes an empty regular file, so no folder
        // can be made there.
        folder.getParentFile().mkdirs();
        new FileOutputStream(folder).close();
        tapVideo(true);
        assertEquals("Invalid File Path", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isRecording);
    }
}
