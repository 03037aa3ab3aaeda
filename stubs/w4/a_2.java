// Stand-in for a GMS lambda (w4.a_2); g() = on the main thread.
package w4;

import android.os.Looper;

public class a_2 {
    public final int a, b;

    public a_2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    public static boolean g() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
