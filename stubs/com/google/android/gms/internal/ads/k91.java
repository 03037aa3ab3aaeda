// Stand-in for Guava ToStringHelper and ValueHolder (ads.k91).
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.x4_2;

public class k91 {
    final String a; // class name; null for a value holder
    public Object c; // helper: first holder; holder: value
    public Object d; // helper: last holder; holder: next

    public k91(String a) {
        this.a = a;
        c = d = new x4_2(21, 0);
    }

    public k91(sz s) {
        a = null;
    }

    public String toString() {
        return a == null ? super.toString() : s(a, c);
    }

    // "Name{v1, v2}" from the holders after head.
    public static String s(String name, Object head) {
        StringBuilder b = new StringBuilder(name).append('{');
        String sep = "";
        Object h = head;
        while ((h = h instanceof k91 ? ((k91) h).d : ((x4_2) h).d) != null) {
            b.append(sep).append(h instanceof k91 ? ((k91) h).c : ((x4_2) h).c);
            sep = ", ";
        }
        return b.append('}').toString();
    }
}
