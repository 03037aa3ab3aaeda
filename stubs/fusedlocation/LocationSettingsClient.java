// Stand-in for GMS SettingsClient: runs the location-settings check (see SettingsCall).
package fusedlocation;

import android.app.Activity;
import android.content.Context;
import gmsapi.Api;
import gmsapi.ApiClient;
import gmsapi.ApiOptions;
import gmsapi.ApiSettings;

public class LocationSettingsClient extends ApiClient {
    public LocationSettingsClient(Context context, Activity activity, Api api, ApiOptions options, ApiSettings settings) {
        super(context);
    }
}
