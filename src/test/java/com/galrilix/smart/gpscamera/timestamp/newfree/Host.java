/*
 * Helpers that play the user's and the system's part for MainActivity under Robolectric:
 * registering the media provider, granting permissions, enabling GPS, launching through the
 * launcher intent, answering permission requests, feeding fixes and geocoder addresses, and
 * searching view trees for text. launch keeps its ActivityController in the static controller
 * field, which tests later use to pause, resume or destroy the last launched activity, so each
 * launch replaces the one before. Most helpers end by idling the main looper so that posted work
 * has run before a test asserts.
 */
package com.galrilix.smart.gpscamera.timestamp.newfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.camera.stamp.StampCameraFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import mediastore.MediaStoreProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The host's part, as a user and the system would do it: provider, permissions, GPS, launch. */
final class Host {
    /**
     * Holds only the latest launch, so after a second launch the first activity's controller is no
     * longer reachable here.
     */
    static ActivityController<MainActivity> controller;
    /**
     * POST_NOTIFICATIONS must stay last, because a test drops the final entry to launch without
     * it.
     */
    static final String[] ALL = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.POST_NOTIFICATIONS"};

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static LocationManager locationManager() {
        return (LocationManager) app().getSystemService("location");
    }

    /** Registers the media store, grants the given permissions, turns GPS on and launches. */
    static MainActivity launch(String... granted) {
        // Registers MediaStoreProvider under the "media" authority so the app's media store
        // queries and inserts reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(app()).grantPermissions(granted);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The launcher intent starts MainActivity the way a home-screen tap would.
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // setup() runs create, start, post-create, resume and makes the window visible before the
        // activity is returned.
        controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        MainActivity activity = controller.get();
        idle();
        return activity;
    }

    /** The user's answer to the last permission dialog. */
    static void answer(MainActivity activity, int requestCode, boolean grant) {
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        for (int i = 0; i < asked.length; i++) {
            // Every permission in the last request gets the same answer, 0 or -1, the values of
            // PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED.
            results[i] = grant ? 0 : -1;
        }
        // The caller's request code is passed on as given, not read from the recorded request.
        activity.onRequestPermissionsResult(requestCode, asked, results);
        idle();
    }

    static void address(MainActivity activity, String line) {
        Address address = new Address(Locale.ENGLISH);
        address.setAddressLine(0, line);
        // The geocoder's shadow then returns this single address for any lookup, whatever the
        // coordinates.
        shadowOf(activity.locationCallback.geocoder).setFromLocation(Collections.singletonList(address));
    }

    /** A GPS fix from Android's LocationManager, then the geocoder's background thread. */
    static void fix(MainActivity activity, double latitude, double longitude, double altitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(altitude);
        // Advancing the main looper two seconds runs any work delayed up to then before the fix is
        // delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Both timestamps are set after the advance, so the fix carries the current clock rather
        // than the time before it.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager()).simulateLocation(location);
        idle();
        // Geocoding runs on the activity's background handler, so its looper is drained, then the
        // main looper again for the results posted back.
        shadowOf(activity.backgroundHandler.getLooper()).idle();
        idle();
    }

    /** A point inside the stamp's box, taken from the camera screen's layout, where photos and frames start. */
    static int[] insideStamp(StampCameraFragment fragment) {
        int[] at = new int[2];
        fragment.locationDetailsLayout.getLocationInWindow(at);
        int[] origin = new int[2];
        fragment.mainLayout.getLocationInWindow(origin);
        // Both positions are window coordinates, so subtracting the origin makes the point
        // relative to mainLayout, and +2 moves it just inside the box's top-left corner: a box at
        // (40, 300) in a layout at (0, 100) gives (42, 202).
        return new int[]{at[0] - origin[0] + 2, at[1] - origin[1] + 2};
    }

    /** How many purchase prompts the billing stand-in has run. */
    static long prompts() {
        // Counts BillingClient log lines whose message starts with "purchase flow", so callers
        // compare before and after values.
        return ShadowLog.getLogsForTag("BillingClient").stream().filter(log -> log.msg.startsWith("purchase flow")).count();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first TextView under the view that shows the text, or null. */
    static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        // Depth-first in child order; for a view that is not a group, the loop condition fails at
        // once and null is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of every visible TextView under the view. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view hides everything under it, so nothing below it is collected; empty texts
        // are skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
