// Stand-in for Maps GoogleMap.SnapshotReadyCallback.
package g7;

import android.graphics.Bitmap;

public interface SnapshotReadyCallback {
    void onSnapshotReady(Bitmap bitmap);
}
