// Stand-in for a measurement trigger (i3_2): id d, time c.
package j7;

public class i3_2 {
    public long c;
    public int d;
}
