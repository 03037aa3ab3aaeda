package app;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;


/** The app's ad and purchase state: whether the user has paid, and the banners for those who haven't. */
public class AppDGController {
    /**
     * Read by BaseActivity.showAdThen. loadBanner sets it from the stored preference, and a
     * consumed purchase clears it.
     */
    public static boolean isPurchased;

    public static AdRequest adRequest() {
        return new AdRequest();
    }

    public static void loadAd(FrameLayout container, AdRequest request, AdSize size) {
        AdView adView = new AdView(container.getContext());
        adView.setAdSize(size);
        // Clearing first keeps exactly one banner in the container when the banner is loaded
        // again.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(request);
    }

    /** Takes the paid state that billing's answers stored, then loads the banner for unpaid users. */
    public static void loadBanner(FrameLayout container, Activity activity) {
        isPurchased = new AppPreferences().getBoolean(activity, "is_in_app_purchased");
        if (!isPurchased) {
            loadAd(container, adRequest(), AdSize.BANNER);
        }
    }
}
