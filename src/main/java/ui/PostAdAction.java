/*
 * Wraps a screen launch as a Runnable so it can be handed to whatever runs after the interstitial;
 * the target screen is fixed when the action is built.
 */
package ui;

import android.content.Intent;

import com.galrilix.smart.gpscamera.timestamp.newfree.GalleryActivity;
import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;
import com.galrilix.smart.gpscamera.timestamp.newfree.SettingsActivity;

/** What runs after the interstitial: kind 0 opens the settings screen, kind 1 the gallery. */
public class PostAdAction implements Runnable {
    private final MainActivity activity;
    private final int kind;

    public PostAdAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0, not just 1, opens the gallery.
        Class<?> screen = kind == 0 ? SettingsActivity.class : GalleryActivity.class;
        activity.startActivity(new Intent(activity, screen));
    }
}
