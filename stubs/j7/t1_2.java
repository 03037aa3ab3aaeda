// Stand-in for measurement consent type (t1_2).
package j7;

import android.os.Bundle;
import java.util.EnumMap;
import java.util.Locale;

public enum t1_2 {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA;

    // The given types' values from a Bundle keyed by lower-case name.
    static EnumMap<t1_2, s1_2> read(Bundle x, t1_2... types) {
        EnumMap<t1_2, s1_2> m = new EnumMap<>(t1_2.class);
        for (t1_2 t : types) {
            m.put(t, s1_2.of(x.getString(t.name().toLowerCase(Locale.ROOT))));
        }
        return m;
    }
}
