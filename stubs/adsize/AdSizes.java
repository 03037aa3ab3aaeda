// Stand-in for the AdMob size of the exit banner (medium rectangle).
package adsize;

import com.google.android.gms.ads.AdSize;

public class AdSizes {
    public static final AdSize EXIT_BANNER = new AdSize(300, 250);
}
