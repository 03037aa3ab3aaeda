// Stand-in for measurement DMA consent (p_2).
package j7;

import android.os.Bundle;
import java.util.EnumMap;
import java.util.Map;

public class p_2 {
    public final EnumMap<t1_2, s1_2> e = new EnumMap<>(t1_2.class);
    public int a;
    public String b; // "source;{TYPE=STATE, ...}"

    // x, y: region flag and display text, null in every call
    public p_2(EnumMap m, int a, Object x, Object y) {
        e.putAll(m);
        this.a = a;
        b = a + ";" + e;
    }

    public p_2(int a, Boolean adUserData, Object x, Object y) {
        this(new EnumMap<>(Map.of(t1_2.AD_USER_DATA, s1_2.of(adUserData))), a, x, y);
    }

    public static p_2 a(int a, Bundle x) {
        return new p_2(t1_2.read(x, t1_2.AD_USER_DATA), a, null, null);
    }

    // Parses b; nothing stored is source 100, the lowest precedence.
    public static p_2 b(String s) {
        String[] f = (s == null ? "100;{}" : s).split("[;{}=, ]+");
        EnumMap<t1_2, s1_2> m = new EnumMap<>(t1_2.class);
        for (int i = 1; i + 1 < f.length; i += 2) {
            m.put(t1_2.valueOf(f[i]), s1_2.valueOf(f[i + 1]));
        }
        return new p_2(m, Integer.parseInt(f[0]), null, null);
    }

    public static Boolean c(Bundle x) {
        s1_2 v = s1_2.of(x.getString("ad_personalization"));
        return v == s1_2.UNINITIALIZED ? null : v == s1_2.GRANTED;
    }
}
