// Stand-in for measurement conditional-property owner (j7.l1_2).
package j7;

public class l1_2 {
    public r3_2 b;
}
