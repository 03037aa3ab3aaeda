// Stand-in for measurement init parameters (e1_2).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class e1_2 {
    public String g;
    public Bundle i;
}
