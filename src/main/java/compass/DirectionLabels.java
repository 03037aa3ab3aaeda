package compass;

import java.util.Locale;

/** The compass direction labels (north first and last, 45 degrees apart) and their formatter. */
public class DirectionLabels {
    public static String[] labels;

    /** For example 100 gives "100° East" and 350 gives "350° North". */
    public String format(float azimuth) {
        // Folds any angle into [0, 360), so -90 gives 270.
        float degrees = (azimuth % 360 + 360) % 360;
        // The index runs from 0 to 8, since 350 rounds to 8, so labels needs nine entries. 359.6
        // prints as 0.
        return String.format(Locale.ENGLISH, "%d° %s", Math.round(degrees) % 360, labels[Math.round(degrees / 45)]);
    }
}
