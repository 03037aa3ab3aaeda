// Stand-in for a third-party view-to-video recorder: a MediaRecorder told which View to record.
// No video encoder runs here: while recording and not paused, it draws captureSource once per frame
// (1 / frame rate, on the main looper) and appends each frame to the output as a JPEG, so the file
// is a plain stream of JPEG frames. MediaRecorder's own state calls still go through.
package ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ViewRecorder extends MediaRecorder {
    public Object captureSource;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::recordFrame;
    private FileDescriptor outputDescriptor;
    private String outputPath;
    private OutputStream output;
    private int frameRate = 30;

    public ViewRecorder(Context context) {
        super(context);
    }

    @Override
    public void setOutputFile(FileDescriptor descriptor) {
        super.setOutputFile(descriptor);
        outputDescriptor = descriptor;
        outputPath = null;
    }

    @Override
    public void setOutputFile(String path) {
        super.setOutputFile(path);
        outputPath = path;
        outputDescriptor = null;
    }

    @Override
    public void setVideoFrameRate(int rate) {
        super.setVideoFrameRate(rate);
        frameRate = rate;
    }

    @Override
    public void prepare() throws IOException {
        super.prepare();
        output = outputPath != null ? new FileOutputStream(outputPath) : new FileOutputStream(outputDescriptor);
    }

    @Override
    public void start() {
        super.start();
        handler.post(frame);
    }

    @Override
    public void pause() {
        super.pause();
        handler.removeCallbacks(frame);
    }

    @Override
    public void resume() {
        super.resume();
        handler.post(frame);
    }

    @Override
    public void stop() {
        handler.removeCallbacks(frame);
        super.stop();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void recordFrame() {
        View view = (View) captureSource;
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
        }
        handler.postDelayed(frame, 1000 / frameRate);
    }
}
