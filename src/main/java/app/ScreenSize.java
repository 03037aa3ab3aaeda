package app;

import android.content.res.Resources;

/** The screen width in pixels. */
public class ScreenSize {
    /**
     * Taken once, when the class loads, from the system display metrics.
     */
    public static int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
}
