// Stand-in for measurement service connection (w2_2).
package j7;

public class w2_2 {
    public q2_2 d;
}
