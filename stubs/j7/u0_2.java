// Stand-in for a measurement long preference (u0_2).
package j7;

import android.content.SharedPreferences;

public class u0_2 extends Pref {
    public u0_2(SharedPreferences p, String k) {
        super(p, k);
    }

    public long a() {
        return p.getLong(k, 0L);
    }

    public void b(long v) {
        p.edit().putLong(k, v).apply();
    }
}
