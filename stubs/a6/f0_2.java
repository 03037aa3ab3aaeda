// Stand-in for Guava ToStringHelper (a6.f0_2): h = last holder.
package a6;

import com.google.android.gms.internal.ads.k91;
import com.google.android.gms.internal.ads.sz;

public class f0_2 {
    final String a;
    final k91 c = new k91((sz) null);
    public Object h = c;

    public f0_2(String a, int kind) {
        this.a = a;
    }

    public String toString() {
        return k91.s(a, c);
    }
}
