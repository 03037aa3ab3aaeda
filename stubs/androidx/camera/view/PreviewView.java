// Stand-in for CameraX PreviewView: shows the bound camera's solid frame colour with a lighter band
// along its left edge (so that a mirrored photo can be told apart); getBitmap returns that frame.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import c0.SurfaceProvider;

public class PreviewView extends FrameLayout implements SurfaceProvider {
    private volatile Integer frameColor;
    private final Paint band = new Paint();

    {
        band.setColor(0x66FFFFFF);
    }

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
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Integer color = frameColor;
        if (color != null) {
            drawFrame(canvas, color);
        }
        super.dispatchDraw(canvas);
    }

    private void drawFrame(Canvas canvas, int color) {
        canvas.drawColor(color);
        canvas.drawRect(0, 0, getWidth() / 8f, getHeight(), band);
    }

    @Override
    public Bitmap getBitmap() {
        Integer color = frameColor;
        if (color == null || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        drawFrame(new Canvas(bitmap), color);
        return bitmap;
    }
}
