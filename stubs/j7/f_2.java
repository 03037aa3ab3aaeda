// Stand-in for measurement config (f_2): manifest meta-data, flags.
package j7;

import android.os.Bundle;

public class f_2 extends Component {
    public String d; // debug app id (debug.firebase.analytics.app)
    public z0_2 f;

    public f_2(i1_2 h) {
        super(h);
    }

    // Measurement running inside the Play services package itself.
    public boolean A() {
        return "com.google.android.gms".equals(i().getPackageName());
    }

    public s1_2 F(String key, boolean x) {
        return s1_2.of(H(key));
    }

    public Boolean H(String key) {
        Bundle m = md();
        return m.containsKey(key) ? m.getBoolean(key) : null;
    }

    public boolean J(String appId, d0_2 flag) {
        return (Boolean) flag.a(appId);
    }

    Bundle md() {
        try {
            Bundle m = i().getPackageManager().getApplicationInfo(i().getPackageName(), 128).metaData;
            return m == null ? Bundle.EMPTY : m;
        } catch (Exception e) {
            return Bundle.EMPTY;
        }
    }
}
