package ui;

import android.os.CountDownTimer;
import android.view.View;

import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;

/** The capture timer: shows the seconds left in tvTimer, then hides it and takes the photo. */
public class CaptureCountdown extends CountDownTimer {
    private final MainActivity activity;

    public CaptureCountdown(MainActivity activity, int millis, int kind) {
        // Ticks once a second for the given number of milliseconds.
        super(millis, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisLeft) {
        // Rounds up so the display counts 3, 2, 1 rather than 2, 1, 0. For example, 2400 ms left
        // shows 3.
        activity.timerText.setText(String.valueOf((millisLeft + 999) / 1000));
    }

    @Override
    public void onFinish() {
        activity.timerText.setVisibility(View.GONE);
        activity.compassFragment.takeDummyPicture();
    }
}
