// Stand-in for measurement app receiver (j.g0_2).
package j;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import j7.h1_2;
import j7.i1_2;

public class g0_2 extends BroadcastReceiver {
    final i1_2 a;

    public g0_2(i1_2 a) {
        this.a = a;
    }

    public void onReceive(Context c, Intent i) {
        a.l.E(new h1_2(a.r, 0));
    }
}
