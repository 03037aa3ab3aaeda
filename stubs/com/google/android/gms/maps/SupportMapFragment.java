// Stand-in for Maps SupportMapFragment: its view is the placeholder map; b holds the map delegate and
// the getMapAsync callbacks waiting for the view.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.google.android.gms.internal.ads.kd;
import com.google.android.gms.internal.play_billing.p4_2;
import com.google.android.gms.maps.model.LatLng;

public class SupportMapFragment extends Fragment {
    public final g7.h_2 b = new g7.h_2();
    private h7.g_2 renderer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        renderer = new h7.g_2(inflater.getContext());
        return renderer.view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The camera-update factory is installed once per process and answers only call 9; any
        // other call throws RemoteException.
        if (p4_2.a == null) {
            // Camera-update factory: call 9 = newLatLngZoom(target, zoom).
            p4_2.a = new kd() {
                @Override
                protected void call(int code, Parcel data, Parcel reply) throws RemoteException {
                    if (code != 9) {
                        throw new RemoteException("Unknown camera update call " + code);
                    }
                    LatLng target = data.readInt() == 0 ? null : new LatLng(data.readDouble(), data.readDouble());
                    reply.writeStrongBinder(new v6.b_2(target, data.readFloat()));
                }
            };
        }
        b.a = new g7.g_2(new g7.GoogleMap(renderer));
        for (g7.OnMapReadyCallback callback : b.h) {
            b.a.a(callback);
        }
        b.h.clear();
    }
}
