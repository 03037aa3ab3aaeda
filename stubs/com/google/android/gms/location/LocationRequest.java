// Stand-in for GMS LocationRequest (obfuscated members): priority b, interval c, min update d, max delay k.
package com.google.android.gms.location;

public class LocationRequest {
    public int b = 102;
    public long c = 3600000;
    public long d = c / 6;
    public long k = c;

    public static LocationRequest d() {
        return new LocationRequest();
    }
}
