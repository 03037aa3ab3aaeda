// Stand-in for Maps RuntimeRemoteException (obfuscated name q1_2).
package androidx.datastore.preferences.protobuf;

import android.os.RemoteException;

public class q1_2 extends RuntimeException {
    public q1_2(RemoteException cause) {
        super(cause);
    }
}
