// Stand-in for measurement host (i1_2): builds and holds the components.
package j7;

import android.content.Context;
import java.util.concurrent.atomic.AtomicInteger;

public class i1_2 implements r1_2 {
    public Context b;
    public String c;
    public int G = 7; // components counted in start-up
    public AtomicInteger I = new AtomicInteger();
    public long J = System.currentTimeMillis();
    public boolean z;
    public f_2 i;
    public s0_2 j;
    public k0_2 k = new k0_2();
    public d1_2 l;
    public e3 m;
    public y3_2 n;
    public z1_2 r;
    public i0_2 v;
    public q2_2 w;
    public s_2 x;
    public g0_2 y;

    public i1_2(Context b) {
        this.b = b;
        i = new f_2(this);
        j = new s0_2(this);
        l = new d1_2(this);
        m = new e3(l);
        n = new y3_2(this);
        r = new z1_2(this);
    }

    public static void c(Object o) {
        f(o);
    }

    public static void e(Object o) {
        f(o);
    }

    public static void f(Object o) {
        if (o == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    // Measurement enabled.
    public boolean g() {
        return j.F().getBoolean("measurement_enabled", true);
    }

    // Uploading possible: permissions, and receiver and service unless instant or in Play services.
    public boolean h() {
        return n.y0("android.permission.INTERNET") && n.y0("android.permission.ACCESS_NETWORK_STATE")
                && (u6.b_2.a(b).h() || i.A() || y3_2.c0(b) && y3_2.m0(b));
    }

    public g0_2 m() {
        return y;
    }

    public q2_2 o() {
        return w;
    }

    public void p() {
        // start-up check: nothing to check here
    }

    public d1_2 O1() {
        return l;
    }

    public void d() {
    }
}
