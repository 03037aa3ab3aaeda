// Stand-in for measurement storage consent (u1_2).
package j7;

import android.os.Bundle;
import java.util.EnumMap;

public class u1_2 {
    public final EnumMap<t1_2, s1_2> a = new EnumMap<>(t1_2.class);
    public int b;

    public u1_2(EnumMap m, int b) {
        a.putAll(m);
        this.b = b;
    }

    public u1_2(Boolean ad, Boolean analytics, int b) {
        a.put(t1_2.AD_STORAGE, s1_2.of(ad));
        a.put(t1_2.ANALYTICS_STORAGE, s1_2.of(analytics));
        this.b = b;
    }

    public static u1_2 d(int b, Bundle x) {
        return new u1_2(t1_2.read(x, t1_2.AD_STORAGE, t1_2.ANALYTICS_STORAGE), b);
    }

    // Whether source a takes precedence over source b.
    public static boolean h(int a, int b) {
        return a <= b;
    }

    public boolean i(t1_2 t) {
        return a.get(t) != s1_2.DENIED;
    }

    public boolean s() {
        for (s1_2 v : a.values()) {
            if (v != s1_2.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }
}
