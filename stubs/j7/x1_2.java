// Stand-in for measurement start-up arguments (x1_2).
package j7;

import com.google.android.gms.internal.measurement.e1_2;

public class x1_2 {
    public long f;
    public e1_2 g;
}
