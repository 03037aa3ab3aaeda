// Stand-in for measurement tracker (z1_2).
package j7;

import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.List;

public class z1_2 extends e0_2 {
    public t3.c_2 f;
    public j1_2 s;
    public SharedPreferences.OnSharedPreferenceChangeListener v;
    public Object w;
    public u1_2 g; // consent in force
    final ArrayList<i3_2> q = new ArrayList<>(); // triggers to store

    public z1_2(i1_2 h) {
        super(h);
        s = new j1_2(h);
    }

    public q2_2 A() {
        return host().w;
    }

    public e0.j0_2 B() {
        return new e0.j0_2(b);
    }

    public void C() {
    }

    public void I(p_2 d, boolean x) {
        t().F().edit().putString("dma_consent_settings", d.b).apply();
    }

    public void J(u1_2 u) {
        g = u;
    }

    public void K(u1_2 u, long time, boolean x) {
        t().F().edit().putString("consent_settings", new p_2(u.a, u.b, null, null).b).apply();
        J(u);
    }

    public void N(Boolean enabled, boolean x) {
        SharedPreferences.Editor e = t().F().edit();
        if (enabled == null) {
            e.remove("measurement_enabled");
        } else {
            e.putBoolean("measurement_enabled", enabled);
        }
        e.apply();
    }

    // Sets a user property.
    public void T(String origin, String name, Object value, boolean x) {
        t().F().edit().putString(name, String.valueOf(value)).apply();
    }

    public List U() {
        return q;
    }

    // Starts a session: id = start time in seconds.
    public void V() {
        long now = System.currentTimeMillis();
        t().t.b(now / 1000);
        t().F().edit().putLong("last_active", now).apply();
    }

    public void Y() {
        J1().o.b(t().E().getString("IABTCF_TCString", null), "TCF string");
    }

    public void Z() {
        SharedPreferences.Editor e = t().F().edit();
        for (i3_2 t : q) {
            e.putLong("trigger_" + t.d, t.c);
        }
        e.apply();
        q.clear();
    }

    public void c0(String id) {
        w().r = id;
    }
}
