// Stand-in for an AdMob internal (d9.q_2).
package d9;

import com.google.android.gms.internal.ads.gu;

public class q_2 {
    public gu b;

    public static void a(q_2 q, gu g) {
        q.b = g;
    }
}
