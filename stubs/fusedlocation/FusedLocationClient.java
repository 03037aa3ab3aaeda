// Stand-in for GMS FusedLocationProviderClient: hands requests on to LocationManager's GPS provider.
package fusedlocation;

import android.app.Activity;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import gmsapi.Api;
import gmsapi.ApiClient;
import gmsapi.ApiOptions;
import gmsapi.ApiSettings;
import java.util.Collections;

public class FusedLocationClient extends ApiClient {
    public static final Api API = new Api();

    public FusedLocationClient(Activity activity, Context context, Api api, ApiOptions options, ApiSettings settings) {
        super(context);
    }

    /**
     * Returns nothing, unlike GMS, which returns a Task.
     */
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        LocationListener listener = location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        // Uses only GPS and the interval, whereas GMS fuses providers and honours priority.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis, 0f, listener, looper);
        // A callback registered again replaces its earlier registration.
        Runnable old = registrations.put(callback, () -> manager.removeUpdates(listener));
        if (old != null) {
            old.run();
        }
    }
}
