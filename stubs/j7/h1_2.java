// Stand-in for measurement trigger task (j7.h1_2): stores queued triggers.
package j7;

public class h1_2 implements Runnable {
    final z1_2 z;

    public h1_2(z1_2 z, int kind) {
        this.z = z;
    }

    public void run() {
        z.Z();
    }
}
