// Stand-in for GMS LocationRequest: priority, interval, minimum update interval, maximum update delay.
package com.google.android.gms.location;

public class LocationRequest {
    public int priority = 102;
    public long intervalMillis = 3600000;
    public long minUpdateIntervalMillis = intervalMillis / 6;
    public long maxUpdateDelayMillis = intervalMillis;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public static void checkPriority(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }
}
