/*
 * Robolectric tests for how MainActivity turns GPS fixes into the stamp's latitude, longitude,
 * altitude and address, how it reports a refused permission or GPS off, how the location dialog
 * stores an automatic or custom address, and when the map view may show. Each test launches with
 * every permission granted and sets the geocoder's answer, then answers the activity's permission
 * request with code 100 through Host.answer before feeding fixes. The tests read activity and
 * fragment fields such as pendingMapToggle, locationGroup and templateLayout directly.
 */
package com.galrilix.smart.gpscamera.timestamp.newfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;

import app.camera.stamp.StampCameraFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Fixes on the stamp and the map, the location dialog, the map toggle. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    private MainActivity activity;
    private StampCameraFragment fragment;

    @Before
    public void launch() {
        // actionCount is static, so it is cleared before the launch to keep a counted tap from
        // bringing up an interstitial mid-test.
        MainActivity.actionCount = 0;
        activity = Host.launch(Host.ALL);
        fragment = activity.compassFragment;
        Host.address(activity, "1 Macquarie Street, Sydney");
    }

    /**
     * Returns null for a hidden field, so an assertion can tell a hidden line from an empty one.
     */
    private String text(int id) {
        return fragment.templateLayout.findViewById(id).getVisibility() == View.VISIBLE
                ? ((android.widget.TextView) fragment.templateLayout.findViewById(id)).getText().toString() : null;
    }

    private void gps(boolean on) {
        shadowOf(Host.locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    @Test
    public void fixesReachTheStampInTheChosenFormatsAndUnits() {
        // The request is answered twice, and exactly one GPS listener must remain, so a repeated
        // grant must not register another.
        Host.answer(activity, 100, true);
        Host.answer(activity, 100, true);
        assertEquals(1, shadowOf(Host.locationManager()).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
        assertTrue(fragment.cameraBound);
        assertTrue(((h7.g_2) fragment.mapDelegate.b).myLocationEnabled);
        Host.fix(activity, -33.8688, 151.2093, 100.4);
        assertEquals("-33.8688", text(R.id.tvLat));
        assertEquals("151.2093", text(R.id.tvLng));
        // 100.4 m is shown rounded to whole metres.
        assertEquals("100 m", text(R.id.tvAltitude));
        assertEquals("1 Macquarie Street, Sydney", text(R.id.txt_address));
        assertEquals("1 Macquarie Street, Sydney", activity.automaticLocation);
        // Format 1 and the feet setting take effect on the next fix.
        activity.prefs.putInt(activity, 1, "gpsCoordFormat");
        activity.getSharedPreferences("main", 0).edit().putString("altitude", "feet").apply();
        Host.fix(activity, -33.8688, -0.5, 100.4);
        // 0.8688 × 60 = 52.128 gives 52 minutes, and 0.128 × 60 = 7.68 is shown as 7 seconds, so
        // seconds are cut rather than rounded; the negative sign becomes S.
        assertEquals("33° 52' 7'' S", text(R.id.tvLat));
        // -0.5 gives W although the whole degrees are 0, so the hemisphere follows the sign, not
        // the degree part.
        assertEquals("0° 30' 0'' W", text(R.id.tvLng));
        // 100.4 m × 3.28084 = 329.4, shown as 329 ft.
        assertEquals("329 ft", text(R.id.tvAltitude));
    }

    @Test
    public void refusedPermissionAndGpsOffAreReported() {
        Host.answer(activity, 100, false);
        // Denying the request must bring up this toast.
        assertEquals("Plz enable location permissions", ShadowToast.getTextOfLatestToast());
        gps(false);
        activity.findViewById(R.id.ivLocation).performClick();
        View refresh = Host.find(activity.locationDialog.getWindow().getDecorView(), "Refresh");
        refresh.performClick();
        assertEquals("Plz enable GPS in settings.", ShadowToast.getTextOfLatestToast());
        // the settings check fails resolvably and asks for the location settings (result 100)
        Host.answer(activity, 100, true);
        assertEquals(100, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        // with GPS on, refresh asks for location again
        gps(true);
        refresh.performClick();
        // With GPS on, Refresh must lead to a new request for two permissions.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
    }

    @Test
    public void locationDialogSavesTheModeAndTheCustomText() {
        Host.answer(activity, 100, true);
        Host.fix(activity, 1, 2, 3);
        activity.findViewById(R.id.ivLocation).performClick();
        Dialog dialog = activity.locationDialog;
        assertTrue(dialog.isShowing());
        // The first button, automatic mode, is checked by default and its label holds the geocoded
        // address.
        assertTrue(((RadioButton) activity.locationGroup.getChildAt(0)).isChecked());
        assertEquals("1 Macquarie Street, Sydney", activity.automaticLocationText.getText().toString());
        ((RadioButton) activity.locationGroup.getChildAt(2)).setChecked(true);
        activity.customLocationEdit.setText("Base camp");
        dialog.findViewById(R.id.ivDone).performClick();
        Host.idle();
        assertFalse(dialog.isShowing());
        // Choosing the third button stores mode 1, so the stored mode is not the button index.
        assertEquals(1, activity.prefs.getInt(activity, "locationMode"));
        assertEquals("Base camp", text(R.id.txt_address));
        activity.findViewById(R.id.ivLocation).performClick();
        assertTrue(((RadioButton) activity.locationGroup.getChildAt(2)).isChecked());
        assertEquals("Base camp", activity.customLocationEdit.getText().toString());
        // an empty custom text is shown as it is in custom mode
        activity.customLocationEdit.setText("");
        dialog.findViewById(R.id.ivDone).performClick();
        assertEquals("", text(R.id.txt_address));
        activity.findViewById(R.id.ivLocation).performClick();
        ((RadioButton) activity.locationGroup.getChildAt(0)).setChecked(true);
        dialog.findViewById(R.id.ivDone).performClick();
        Host.idle();
        // Going back to automatic mode restores the address geocoded from the last fix.
        assertEquals("1 Macquarie Street, Sydney", text(R.id.txt_address));
    }

    @Test
    public void mapTogglesAfterPermissionAndSettingsAndFollowsTheFix() {
        View map = fragment.mapFragment.getView();
        // the start-up request passes the settings check, and no map tap is pending
        Host.answer(activity, 100, true);
        // The start-up answer alone must leave the map hidden.
        assertEquals(View.GONE, map.getVisibility());
        // GPS off: the settings dialog is cancelled
        gps(false);
        activity.findViewById(R.id.ivMapView).performClick();
        // The tap is kept pending while the permission and settings checks run.
        assertTrue(activity.pendingMapToggle);
        Host.answer(activity, 100, true);
        // Result code 0 is Activity.RESULT_CANCELED, so a declined settings dialog brings up a
        // toast and keeps the map hidden.
        activity.onActivityResult(100, 0, null);
        assertEquals("Plz enable GPS.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, map.getVisibility());
        // GPS on: the check passes and the map shows
        gps(true);
        activity.findViewById(R.id.ivMapView).performClick();
        Host.answer(activity, 100, true);
        assertFalse(activity.pendingMapToggle);
        assertEquals(View.VISIBLE, map.getVisibility());
        assertEquals(R.drawable.ic_bottom_map_on, shadowOf(activity.mapToggleButton.getDrawable()).getCreatedFromResId());
        Host.fix(activity, -33.8688, 151.2093, 0);
        // The map text shows the fix to five decimals with zoom 14.
        assertTrue(Host.texts(map).contains("Map -33.86880, 151.20930 z14"));
        gps(false);
        Location fix = new Location("gps");
        fragment.moveMapToLocation(fix);
        // Moving the map while GPS is off must open the location source settings instead.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.ivMapView).performClick();
        assertEquals(View.GONE, map.getVisibility());
        assertEquals(R.drawable.ic_bottom_map_off, shadowOf(activity.mapToggleButton.getDrawable()).getCreatedFromResId());
        // While recording, a tap must not bring the map back and only shows this toast.
        activity.isRecording = true;
        activity.findViewById(R.id.ivMapView).performClick();
        assertEquals("Map video is not allowed", ShadowToast.getTextOfLatestToast());
    }
}
