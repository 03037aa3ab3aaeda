// Stand-in for a measurement flag (d0_2): value b.
package j7;

public class d0_2 {
    public Object b;

    public d0_2(Object b) {
        this.b = b;
    }

    public Object a(Object appId) {
        return b;
    }
}
