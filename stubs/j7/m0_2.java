// Stand-in for measurement log writer (m0_2): Log tag FA; l = last message.
package j7;

import android.util.Log;

public class m0_2 {
    final int p;
    public String l;

    public m0_2(int p) {
        this.p = p;
    }

    public void d(String m) {
        Log.println(p, "FA", l = m);
    }

    public void b(Object x, String m) {
        d(m + ": " + x);
    }

    public void a(Object x, Object y, String m) {
        d(m + ": " + x + ", " + y);
    }
}
