// Stand-in for Guava Strings.lenientFormat (ads.rv0).
package com.google.android.gms.internal.ads;

public class rv0 {
    public static String B(String f, Object... args) {
        StringBuilder b = new StringBuilder();
        int n = 0, at = 0, p;
        while (n < args.length && (p = f.indexOf("%s", at)) >= 0) {
            // Unlike Guava, an argument whose toString throws makes this throw.
            b.append(f, at, p).append(args[n++]);
            at = p + 2;
        }
        b.append(f, at, f.length());
        if (n < args.length) {
            b.append(" [").append(args[n++]);
            while (n < args.length) {
                b.append(", ").append(args[n++]);
            }
            b.append(']');
        }
        return b.toString();
    }
}
