// Stand-in for measurement send-default-parameters task (u2_2).
package j7;

import android.os.Bundle;

public class u2_2 implements Runnable {
    final q2_2 s;
    final z3_2 a;
    final Bundle b;

    public u2_2(q2_2 s, z3_2 a, Bundle b, int kind) {
        this.s = s;
        this.a = a;
        this.b = b;
    }

    public void run() {
        s.J1().p.a(a.a, b, "Default event parameters sent");
    }
}
