// Stand-in for measurement component base (the never-named <Component>).
package j7;

import android.content.Context;

public class Component {
    public Object b; // owner: the i1_2 host
    public boolean c; // second start-up flag, set by the owner
    boolean done;

    public Component(Object b) {
        this.b = b;
    }

    i1_2 host() {
        return (i1_2) b;
    }

    public void v() {
        // thread check: nothing to check here
    }

    public void D() {
        if (done) {
            throw new IllegalStateException("Can't initialize twice");
        }
        done = true;
        host().I.incrementAndGet();
    }

    public k0_2 J1() {
        return host().k;
    }

    public Object b() {
        return t6.b_2.a;
    }

    public s0_2 t() {
        return host().j;
    }

    public Context i() {
        return host().b;
    }
}
