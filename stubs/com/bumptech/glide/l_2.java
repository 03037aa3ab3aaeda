// Stand-in for a measurement string preference (glide.l_2, not Glide).
package com.bumptech.glide;

import android.content.SharedPreferences;
import j7.Pref;

public class l_2 extends Pref {
    public l_2(SharedPreferences p, String k) {
        super(p, k);
    }

    public void f(String v) {
        p.edit().putString(k, v).apply();
    }

    public String g() {
        return p.getString(k, null);
    }
}
