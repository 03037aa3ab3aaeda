// Stand-in for measurement utils (y3_2).
package j7;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import com.google.android.gms.internal.measurement.y0_2;

public class y3_2 extends Component {
    public y3_2(i1_2 h) {
        super(h);
    }

    public static boolean c0(Context c) {
        return on(c, "Receiver");
    }

    public static boolean m0(Context c) {
        return on(c, "Service");
    }

    // AppMeasurementReceiver/Service declared and enabled.
    static boolean on(Context c, String kind) {
        try {
            PackageManager p = c.getPackageManager();
            ComponentName n = new ComponentName(c, "com.google.android.gms.measurement.AppMeasurement" + kind);
            return (kind.equals("Receiver") ? p.getReceiverInfo(n, 0) : p.getServiceInfo(n, 0)).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // A stored id exists and differs from the current one.
    public static boolean h0(String gmp, String storedGmp, String admob, String storedAdmob) {
        return !TextUtils.isEmpty(storedGmp) && !storedGmp.equals(gmp)
                || !TextUtils.isEmpty(storedAdmob) && !storedAdmob.equals(admob);
    }

    // Play services version / 1000; 0 when absent.
    public long B0() {
        try {
            return i().getPackageManager().getPackageInfo("com.google.android.gms", 0).getLongVersionCode() / 1000;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    // Trigger API available.
    public long C0() {
        return Build.VERSION.SDK_INT >= 30 ? 1 : 0;
    }

    public void Q(y0_2 receiver, long v) {
        Bundle b = new Bundle();
        b.putLong("r", v);
        receiver.Q(b);
    }

    public void n0() {
    }

    public boolean x0(String appId, String debugApp) {
        return debugApp != null && debugApp.equals(appId);
    }

    public boolean y0(String permission) {
        return i().checkCallingOrSelfPermission(permission) == 0;
    }
}
