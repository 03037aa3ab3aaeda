// Stand-in for a measurement string preference.
package j7;

import android.content.SharedPreferences;

public class StringPref extends Pref {
    public StringPref(SharedPreferences p, String k) {
        super(p, k);
    }

    public void f(String v) {
        p.edit().putString(k, v).apply();
    }

    public String g() {
        return p.getString(k, null);
    }
}
