// Stand-in for CameraX's CameraX instance (obfuscated name c0.t_2): holds the app context.
package c0;

import android.content.Context;

public final class t_2 {
    public final Context context;

    public t_2(Context context) {
        this.context = context;
    }
}
