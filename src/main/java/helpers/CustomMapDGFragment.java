package helpers;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.SupportMapFragment;

/** The app's map fragment (fragment_compass's @id/map). The map starts hidden; the map button shows it. */
public class CustomMapDGFragment extends SupportMapFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden after the super call, so every new map view starts hidden until the map button
        // shows it.
        view.setVisibility(View.GONE);
    }
}
