// Stand-in for a measurement delayed task (n_2): c = time, c() = body.
package j7;

public abstract class n_2 {
    public long c;

    public abstract void c();
}
