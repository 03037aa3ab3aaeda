// Stand-in for a measurement screen (n2_2).
package j7;

public class n2_2 {
    public String a, b;
    public long c;
}
