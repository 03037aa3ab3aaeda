// Stand-in for measurement flags (w_2).
package j7;

public class w_2 {
    public static final d0_2 H0 = new d0_2(true); // triggers receiver
    public static final d0_2 X0 = new d0_2(true); // manifest consent as s1_2
    public static final d0_2 a1 = new d0_2(false);
    public static final d0_2 i0 = new d0_2(2592000000L); // trigger uri max age, ms
}
