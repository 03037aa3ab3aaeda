// Stand-in for GMS IObjectWrapper.Stub (obfuscated name v6.b_2), here wrapping a camera update (target, zoom).
package v6;

import android.os.Binder;
import android.os.IBinder;
import com.google.android.gms.maps.model.LatLng;

public final class b_2 extends Binder implements a_2 {
    public final LatLng target;
    public final float zoom;

    public b_2(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    // asInterface: the binder is a local wrapper in this process.
    public static a_2 K2(IBinder binder) {
        // Remote binders throw; AIDL proxies them.
        return (a_2) binder;
    }
}
