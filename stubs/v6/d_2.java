// Stand-in for a GMS lambda (v6.d_2).
package v6;

import java.util.concurrent.atomic.AtomicReference;

public class d_2 {
    public final AtomicReference a;
    public final int b;

    public d_2(AtomicReference a, int b) {
        this.a = a;
        this.b = b;
    }
}
