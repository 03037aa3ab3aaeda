// Stand-in for measurement log (k0_2): one writer per level.
package j7;

public class k0_2 {
    public m0_2 h = new m0_2(6), k = new m0_2(5), m = new m0_2(5), n = new m0_2(4), o = new m0_2(3), p = new m0_2(2);
}
