// Stand-in for a measurement preference (never-named <BoolPref>, <BundlePref>).
package j7;

import android.content.SharedPreferences;
import android.os.Bundle;

public class Pref {
    protected final SharedPreferences p;
    protected final String k;

    public Pref(SharedPreferences p, String k) {
        this.p = p;
        this.k = k;
    }

    public void a(boolean v) {
        p.edit().putBoolean(k, v).apply();
    }

    // The stored string in a Bundle under the key.
    public Bundle m() {
        Bundle b = new Bundle();
        b.putString(k, p.getString(k, null));
        return b;
    }
}
