// Stand-in for the Maps snapshot-callback binder (obfuscated name g7.j_2): a local Binder around the callback.
package g7;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class j_2 extends Binder implements IInterface {
    public final SnapshotReadyCallback callback;

    public j_2(SnapshotReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
