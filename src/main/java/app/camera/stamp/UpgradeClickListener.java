package app.camera.stamp;

import android.view.View;

import app.PurchasePrompt;

/** A click on the upgrade banner opens the purchase prompt. */
public class UpgradeClickListener implements View.OnClickListener {
    private final StampCameraFragment fragment;

    public UpgradeClickListener(StampCameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The activity must be MainActivity, because PurchasePrompt casts it.
        PurchasePrompt.show(fragment.activity);
    }
}
