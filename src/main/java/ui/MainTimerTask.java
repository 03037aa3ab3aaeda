package ui;

import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;

import java.util.Locale;
import java.util.TimerTask;

/**
 * Kind 0 ticks the recording timer text once a second on the UI thread. Kind 1 is the task
 * MainActivity schedules 30 s after start; nothing in the app gives it work, so it does none.
 */
public class MainTimerTask extends TimerTask {
    private final MainActivity activity;
    private final int kind;

    public MainTimerTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind, including 1, does nothing when run.
        if (kind == 0) {
            activity.runOnUiThread(() -> {
                // Reads the count before incrementing it, so the first tick shows 00:00. At 75
                // seconds it shows 01:15.
                int seconds = activity.timerSeconds++;
                activity.timerText.setText(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
            });
        }
    }
}
