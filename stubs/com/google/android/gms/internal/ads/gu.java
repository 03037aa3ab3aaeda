// Stand-in for an AdMob internal type (ads.gu).
package com.google.android.gms.internal.ads;

public class gu {
}
