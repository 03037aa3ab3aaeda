// Stand-in for a measurement flag read (ha_2): nothing to read.
package com.google.android.gms.internal.measurement;

public class ha_2 {
    public static void a() {
    }
}
