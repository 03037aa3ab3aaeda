// Stand-in for the map view's delegate (obfuscated name g7.g_2): a = getMapAsync.
package g7;

import android.os.Handler;
import android.os.Looper;

public final class g_2 {
    final GoogleMap map;

    public g_2(GoogleMap map) {
        this.map = map;
    }

    // Hands the map to the callback on the main thread; a map-loaded callback follows.
    public void a(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onMapReady(map);
            // Maps calls onMapLoaded only after setOnMapLoadedCallback, not through getMapAsync.
            if (callback instanceof OnMapLoadedCallback) {
                ((OnMapLoadedCallback) callback).onMapLoaded();
            }
        });
    }
}
