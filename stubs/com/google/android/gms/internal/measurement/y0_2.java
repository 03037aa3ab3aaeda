// Stand-in for IBundleReceiver (y0_2): keeps the Bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class y0_2 {
    public Bundle a;

    public void Q(Bundle b) {
        a = b;
    }
}
