// Stand-in for an AdMob internal type (ads.sz).
package com.google.android.gms.internal.ads;

public class sz {
}
