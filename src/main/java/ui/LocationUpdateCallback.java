/*
 * Handles each location fix: it stores the fix on the activity, updates the camera screen at once,
 * and recenters the map only while the map view is visible. The reverse-geocode lookup runs on the
 * activity's background handler. Its result returns to the UI thread to update the stored address
 * and the address texts.
 */
package ui;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.view.View;

import app.camera.stamp.StampCameraFragment;

import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Location updates: keeps the last fix, hands it to the camera screen (and the map when it
 * shows), and looks the address up with the Geocoder on the background thread.
 */
public class LocationUpdateCallback extends LocationCallback {
    private final MainActivity activity;
    public final Geocoder geocoder;

    public LocationUpdateCallback(MainActivity activity) {
        this.activity = activity;
        this.geocoder = new Geocoder(activity, Locale.getDefault());
    }

    @Override
    public void onLocationResult(LocationResult result) {
        Location location = result.getLastLocation();
        if (location == null) {
            return;
        }
        // Stored here so DelayedRefresh can replay it when the camera screen resumes.
        activity.lastLocation = location;
        StampCameraFragment fragment = activity.compassFragment;
        fragment.updateLocationInfo(location);
        View map = fragment.mapFragment == null ? null : fragment.mapFragment.getView();
        if (map != null && map.getVisibility() == View.VISIBLE) {
            fragment.moveMapToLocation(location);
        }
        // getFromLocation blocks, so it runs off the UI thread; it asks for at most one address
        // and uses that address's first line.
        activity.backgroundHandler.post(() -> {
            try {
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    String address = addresses.get(0).getAddressLine(0);
                    // Views may be changed only on the UI thread, so the result is posted back;
                    // automaticLocationText may be null, hence the check.
                    activity.runOnUiThread(() -> {
                        activity.automaticLocation = address;
                        fragment.updateAddressText(address);
                        if (activity.automaticLocationText != null) {
                            activity.automaticLocationText.setText(address);
                        }
                    });
                }
            } catch (IOException e) {
                // When a lookup fails, the address shown earlier stays.
                e.printStackTrace();
            }
        });
    }
}
