// Stand-in for measurement scheduler owner (r1_2).
package j7;

public interface r1_2 {
    d1_2 O1();

    void d();
}
