// Stand-in for measurement uploader (r3_2).
package j7;

import java.util.ArrayList;
import java.util.HashMap;

public class r3_2 implements r1_2 {
    public i1_2 a;
    public z0_2 b = new z0_2();
    public j_2 d;
    public q0_2 f;
    public j3_2 g;
    public b4_2 h;
    public l2_2 j;
    public a3_2 k;
    public x0_2 m;
    public boolean o;
    public ArrayList r;
    public int t, u = 5; // started / expected components
    public final HashMap<String, e_2> p = new HashMap<>(); // conditional properties

    public r3_2(i1_2 a) {
        this.a = a;
    }

    public static void q(Object o) {
        i1_2.f(o);
    }

    public void B() {
        if (r != null) {
            for (Object x : r) {
                ((Runnable) x).run();
            }
            r.clear();
        }
    }

    public void E(e_2 c, z3_2 app) {
        p.put(c.b + "/" + c.d.a, c);
    }

    public z3_2 I(String appId) {
        return appId.equals(a.b.getPackageName()) ? new z3_2(appId) : null;
    }

    public k0_2 J1() {
        return a.k;
    }

    public f_2 N() {
        return a.i;
    }

    public d1_2 O1() {
        return a.l;
    }

    public void d() {
    }

    public void Z() {
    }

    public Object b() {
        return t6.b_2.a;
    }

    public void b0() {
        if (o) {
            B();
        }
    }

    public void n(e_2 c, z3_2 app) {
        p.remove(c.b + "/" + c.d.a);
    }
}
