// Stand-in for GMS DefaultClock (t6.b_2).
package t6;

public class b_2 {
    public static final b_2 a = new b_2();
}
