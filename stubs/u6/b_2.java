// Stand-in for GMS Wrappers (u6.b_2), also the PackageManagerWrapper.
package u6;

import android.content.Context;

public class b_2 {
    final Context c;

    b_2(Context c) {
        this.c = c;
    }

    public static b_2 a(Context c) {
        return new b_2(c);
    }

    public boolean h() {
        return c.getPackageManager().isInstantApp();
    }
}
