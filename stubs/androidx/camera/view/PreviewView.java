// Stand-in for CameraX PreviewView: shows the bound camera's solid frame colour; getBitmap returns that frame.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import c0.SurfaceProvider;

public class PreviewView extends FrameLayout implements SurfaceProvider {
    private volatile Integer frameColor;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SurfaceProvider getSurfaceProvider() {
        return this;
    }

    @Override
    public void show(Integer color) {
        frameColor = color;
        setBackgroundColor(color == null ? Color.TRANSPARENT : color);
    }

    @Override
    public Bitmap getBitmap() {
        Integer color = frameColor;
        if (color == null || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }
}
