package b;

import android.view.View;

import app.camera.stamp.StampCameraFragment;

import com.google.android.gms.internal.play_billing.c2_2;

/** Kind 6: a click on the upgrade banner opens the purchase prompt. */
public class a_2 implements View.OnClickListener {
    private final StampCameraFragment fragment;

    public a_2(StampCameraFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        c2_2.H(fragment.activity);
    }
}
