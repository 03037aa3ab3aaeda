package activitycompat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Hands on to AndroidX ActivityCompat. */
public class ActivityPermissions {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
