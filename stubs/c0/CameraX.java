// Stand-in for CameraX's CameraX instance: holds the app context.
package c0;

import android.content.Context;

public final class CameraX {
    public final Context context;

    public CameraX(Context context) {
        this.context = context;
    }
}
