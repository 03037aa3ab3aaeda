// Stand-in for the GMS binder proxy base (obfuscated name kd): U0 = new call data; K/K2 = call, handled in-process.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class kd {
    public Parcel U0() {
        return Parcel.obtain();
    }

    // Runs the call and returns the reply, ready to read; the call data is recycled.
    public Parcel K(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        data.setDataPosition(0);
        try {
            call(code, data, reply);
        } finally {
            data.recycle();
        }
        reply.setDataPosition(0);
        return reply;
    }

    public void K2(Parcel data, int code) throws RemoteException {
        K(data, code).recycle();
    }

    protected abstract void call(int code, Parcel data, Parcel reply) throws RemoteException;
}
