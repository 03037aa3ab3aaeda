// Stand-in for ContextCompat.registerReceiver, API 26 (h1.d_2).
package h1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

public class d_2 {
    public static void a(Context c, BroadcastReceiver r, IntentFilter f, String perm, Handler h, int flags) {
        c.registerReceiver(r, f, perm, h, flags);
    }
}
