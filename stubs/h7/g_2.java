// Stand-in for the Maps renderer's map delegate (obfuscated name h7.g_2): a placeholder map view;
// calls 5 = move camera, 22 = my-location layer, 38 = snapshot.
package h7;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.gms.internal.ads.kd;
import java.util.Locale;

public final class g_2 extends kd {
    public final FrameLayout view;
    final TextView target;
    final ImageView myLocationButton;
    public boolean myLocationEnabled;

    public g_2(Context context) {
        view = new FrameLayout(context);
        view.setBackgroundColor(0xFFDCE3D5);
        target = new TextView(context);
        target.setText("Map");
        target.setGravity(Gravity.CENTER);
        view.addView(target, new FrameLayout.LayoutParams(-1, -1));
        // Control anchor (id 1); its parent holds the my-location button (id 2).
        View controls = new View(context);
        controls.setId(1);
        view.addView(controls, new FrameLayout.LayoutParams(0, 0));
        myLocationButton = new ImageView(context);
        myLocationButton.setId(2);
        myLocationButton.setVisibility(View.GONE);
        view.addView(myLocationButton, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
    }

    @Override
    protected void call(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 5:
                v6.b_2 update = (v6.b_2) v6.b_2.K2(data.readStrongBinder());
                // No camera moves here; only the label text changes.
                target.setText(String.format(Locale.US, "Map %.5f, %.5f z%.0f",
                        update.target.latitude, update.target.longitude, update.zoom));
                break;
            case 22:
                myLocationEnabled = data.readInt() != 0;
                myLocationButton.setImageResource(android.R.drawable.ic_menu_mylocation);
                myLocationButton.setVisibility(myLocationEnabled ? View.VISIBLE : View.GONE);
                break;
            case 38:
                g7.j_2 callback = (g7.j_2) data.readStrongBinder();
                // The snapshot draws this placeholder view, so it holds the label rather than map
                // imagery.
                Bitmap snapshot = snapshot();
                new Handler(Looper.getMainLooper()).post(() -> callback.callback.onSnapshotReady(snapshot));
                break;
            default:
                throw new RemoteException("Unknown map call " + code);
        }
    }

    // The map view drawn into a bitmap, or null before it has a size.
    Bitmap snapshot() {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
