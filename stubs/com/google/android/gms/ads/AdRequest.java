// Stand-in for AdMob AdRequest: a request with no targeting.
package com.google.android.gms.ads;

public class AdRequest {}
