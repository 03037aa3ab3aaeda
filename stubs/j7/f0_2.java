// Stand-in for measurement service binder (j7.f0_2): keeps the screen sent.
package j7;

public class f0_2 {
    public long a;
    public String b, c, d;

    public void z1(long id, String name, String cls, String pkg) {
        a = id;
        b = name;
        c = cls;
        d = pkg;
    }
}
