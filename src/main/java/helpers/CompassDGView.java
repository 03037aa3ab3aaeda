/*
 * An ImageView subclass with only the two-argument constructor that XML layout inflation uses.
 */
package helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The compass dial. */
public class CompassDGView extends ImageView {
    public CompassDGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
