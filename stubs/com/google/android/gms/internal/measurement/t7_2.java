// Stand-in for a measurement flag read (t7_2): nothing to read.
package com.google.android.gms.internal.measurement;

public class t7_2 {
    public static void a() {
    }
}
