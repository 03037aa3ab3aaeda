// Stand-in for measurement TCF prefs listener (i5_2).
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;
import j7.z1_2;

public class i5_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    final z1_2 z;

    public i5_2(z1_2 z, int kind) {
        this.z = z;
    }

    public void onSharedPreferenceChanged(SharedPreferences p, String key) {
        if (key != null && key.startsWith("IABTCF")) {
            z.Y();
        }
    }
}
