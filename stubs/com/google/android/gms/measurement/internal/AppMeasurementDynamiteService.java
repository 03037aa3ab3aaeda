// Stand-in for AppMeasurementDynamiteService: b = its host.
package com.google.android.gms.measurement.internal;

import j7.i1_2;

public class AppMeasurementDynamiteService {
    public i1_2 b;
}
