// Stand-in for a CameraX Function lambda (obfuscated name v.g_2): passes the camera provider on.
package v;

import android.content.Context;

public final class g_2 {
    public g_2(Context context, int kind) {
    }

    public Object a(Object provider) {
        return provider;
    }
}
