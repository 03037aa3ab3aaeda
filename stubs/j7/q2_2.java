// Stand-in for measurement service client (q2_2).
package j7;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class q2_2 extends Component {
    public f0_2 f;
    public long t; // time of the last call to the service
    public final ArrayList<Runnable> q = new ArrayList<>();

    public q2_2(i1_2 h) {
        super(h);
    }

    public void C() {
    }

    public void H(Runnable r) {
        if (f != null) {
            r.run();
        } else {
            q.add(r);
        }
    }

    public void I(AtomicReference r) {
        r.set(host().y.r);
    }

    public void J(boolean reconnect) {
        L();
        if (reconnect) {
            K();
        }
    }

    // Runs the waiting tasks once a service is bound.
    public void K() {
        if (f != null) {
            for (Runnable r : q) {
                r.run();
            }
            q.clear();
        }
    }

    public void L() {
        f = null;
    }

    public boolean O() {
        return f != null;
    }

    public void Q() {
        t = System.currentTimeMillis();
    }

    public z3_2 R(boolean x) {
        return new z3_2(i().getPackageName());
    }

    public y3_2 u() {
        return host().n;
    }
}
