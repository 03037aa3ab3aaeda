// Stand-in for measurement app info (z3_2): app id a.
package j7;

public class z3_2 {
    public final String a;

    public z3_2(String a) {
        this.a = a;
    }
}
