// Stand-in for ContextCompat.registerReceiver, API 33 (h1.f_2).
package h1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

public class f_2 {
    public static void a(Context c, BroadcastReceiver r, IntentFilter f, String perm, Handler h, int flags) {
        d_2.a(c, r, f, perm, h, flags);
    }
}
