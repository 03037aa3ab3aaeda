// Stand-in for an AdMob/GMS internal (app.dispatch.o_2).
package app.dispatch;

import java.util.concurrent.atomic.AtomicReference;

public class o_2 {
    public final AtomicReference d = new AtomicReference();
}
