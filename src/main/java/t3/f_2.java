package t3;

import android.content.res.Resources;

/** App constants: h is the screen width in pixels. */
public class f_2 {
    public static int h = Resources.getSystem().getDisplayMetrics().widthPixels;
}
