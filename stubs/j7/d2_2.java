// Stand-in for measurement TCF re-read task (d2_2).
package j7;

public class d2_2 extends n_2 {
    final z1_2 z;

    public d2_2(z1_2 z, i1_2 h, int kind) {
        this.z = z;
    }

    public void c() {
        z.Y();
    }
}
