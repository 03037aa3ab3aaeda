// Stand-in for measurement session helper (j1_2).
package j7;

public class j1_2 {
    public i1_2 a;

    public j1_2(i1_2 a) {
        this.a = a;
    }

    public boolean b() {
        return a.g();
    }

    // Session timed out.
    public boolean c() {
        return a.j.B(System.currentTimeMillis());
    }
}
