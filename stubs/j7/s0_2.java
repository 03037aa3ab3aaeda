// Stand-in for measurement prefs (s0_2).
package j7;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.SparseArray;
import java.util.Map;

public class s0_2 extends Component {
    static final String N = "measurement.prefs";
    public SharedPreferences d;
    public u0_2 i, t;
    public StringPref j, p, y, z;
    public Pref r, B;

    public s0_2(i1_2 h) {
        super(h);
        SharedPreferences s = h.b.getSharedPreferences(N, 0);
        i = new u0_2(s, "first_open_time");
        t = new u0_2(s, "session_id");
        j = new StringPref(s, "app_instance_id");
        p = new StringPref(s, "allow_personalized_ads");
        y = new StringPref(s, "feature_rollouts");
        z = new StringPref(s, "previous_session");
        r = new Pref(s, "initialized");
        B = new Pref(s, "default_event_parameters");
    }

    public boolean A(int source) {
        return u1_2.h(source, H().b);
    }

    // Session timed out (30 min since last_active).
    public boolean B(long now) {
        return now - F().getLong("last_active", 0L) > 1800000L;
    }

    public void C() {
        d = F();
    }

    public void D(boolean v) {
        F().edit().putBoolean("deferred_analytics_collection", v).apply();
    }

    public SharedPreferences E() {
        return PreferenceManager.getDefaultSharedPreferences(i());
    }

    public SharedPreferences F() {
        return i().getSharedPreferences(N, 0);
    }

    // Known triggers: "trigger_<id>" -> time.
    public SparseArray G() {
        SparseArray<Long> a = new SparseArray<>();
        for (Map.Entry<String, ?> e : F().getAll().entrySet()) {
            if (e.getKey().startsWith("trigger_")) {
                a.put(Integer.parseInt(e.getKey().substring(8)), (Long) e.getValue());
            }
        }
        return a;
    }

    public u1_2 H() {
        p_2 s = p_2.b(F().getString("consent_settings", null));
        return new u1_2(s.e, s.a);
    }
}
