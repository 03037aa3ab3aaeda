// Stand-in for GMS Preconditions under its obfuscated name (b0_2); the same helper as checks.Checks.
package app.dispatch;

import android.os.Looper;
import checks.Checks;

public class b0_2 extends Checks {
    public static void e(String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(msg);
        }
    }

    public static void j(Object ref) {
        if (ref instanceof String) {
            notEmpty((String) ref, "Given String is empty or null");
        } else {
            notNull(ref, "null reference");
        }
    }

    public static void k(Object ref, Object msg) {
        notNull(ref, String.valueOf(msg));
    }

    public static void m(boolean ok, Object msg) {
        if (!ok) {
            throw new IllegalStateException(String.valueOf(msg));
        }
    }
}
