// Stand-in for the map view's delegate (obfuscated name g7.g_2): a = getMapAsync.
package g7;

import android.os.Handler;
import android.os.Looper;

public final class g_2 {
    final t3.i_2 map;

    public g_2(t3.i_2 map) {
        this.map = map;
    }

    // Hands the map to the callback on the main thread; a map-loaded callback follows.
    public void a(c_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onMapReady(map);
            if (callback instanceof a_2) {
                ((a_2) callback).onMapLoaded();
            }
        });
    }
}
