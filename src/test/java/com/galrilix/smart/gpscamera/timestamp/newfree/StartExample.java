/*
 * Launches MainActivity with every permission, a geocoded Sydney address and one GPS fix, then
 * prints every visible text and draws the whole window into a PNG. The native graphics mode makes
 * the drawing give real pixels.
 */
package com.galrilix.smart.gpscamera.timestamp.newfree;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: launches MainActivity as a user would, prints its texts and saves a PNG of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        MainActivity activity = Host.launch(Host.ALL);
        Host.address(activity, "1 Macquarie Street, Sydney NSW 2000");
        Host.answer(activity, 100, true);
        Host.fix(activity, -33.8688, 151.2093, 58);
        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen texts: " + Host.texts(screen));
        // The bitmap takes the decor view's laid-out size, so it covers the full window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so target must exist when this runs.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/start-screen.png");
    }
}
