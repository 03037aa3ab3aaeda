// Stand-in for measurement consent state (s1_2).
package j7;

import java.util.Locale;

public enum s1_2 {
    UNINITIALIZED, GRANTED, DENIED;

    // From a Boolean, or "granted"/"denied"; null is UNINITIALIZED.
    static s1_2 of(Object v) {
        if (v instanceof Boolean) {
            return (Boolean) v ? GRANTED : DENIED;
        }
        return v == null ? UNINITIALIZED : valueOf(v.toString().toUpperCase(Locale.ROOT));
    }
}
