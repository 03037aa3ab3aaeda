/*
 * Mirrors seek bar progress into the transparency label; touch start and stop do nothing.
 */
package ui;

import android.widget.SeekBar;

import com.galrilix.smart.gpscamera.timestamp.newfree.MainActivity;

/** Kind 0: the transparency label follows the seek bar, e.g. "40%". */
public class TransparencySeekListener implements SeekBar.OnSeekBarChangeListener {
    private final MainActivity activity;

    public TransparencySeekListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is shown unscaled, e.g. 40 reads "40%", and changes made in code update the
        // label too since fromUser is not checked.
        activity.transparencyLabel.setText(progress + "%");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
