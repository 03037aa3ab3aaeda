package ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.AppDGController;

import com.google.android.gms.ads.InterstitialAd;

import app.AppPreferences;

/** The app's base activity: shared fields, messages and the interstitial before an action. */
public class BaseActivity extends FragmentActivity {
    public Context context;
    public Resources resources;
    public AppPreferences prefs;
    public FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These fields are set before super.onCreate, so fragments restored during that call can
        // already use them.
        context = this;
        resources = getResources();
        prefs = new AppPreferences();
        fragmentManager = getSupportFragmentManager();
        super.onCreate(savedInstanceState);
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Unpaid users see the interstitial first; the action (if any) runs after it. */
    public void showAdThen(Activity activity, PostAdAction action) {
        // Paid users skip the ad. A null action is allowed: then nothing runs after the ad, or at
        // all for paid users.
        if (!AppDGController.isPurchased) {
            InterstitialAd.show(activity, action);
        } else if (action != null) {
            action.run();
        }
    }
}
