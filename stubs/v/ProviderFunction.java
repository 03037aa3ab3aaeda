// Stand-in for a CameraX Function lambda: passes the camera provider on.
package v;

import android.content.Context;

public final class ProviderFunction {
    public ProviderFunction(Context context) {
    }

    public Object apply(Object provider) {
        return provider;
    }
}
