/*
 * Reads and writes the app's settings in the private "main" SharedPreferences file, giving each
 * key its own default when it was never written. Every call reopens the file through main, so
 * instances hold no state and can be created freely. Writes use apply, which updates memory at
 * once and disk in the background.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.galrilix.smart.gpscamera.timestamp.newfree.R;

/**
 * The app's preferences helper over the "main" file: typed reads that fall back to the app's
 * defaults, and writes. Note putInt takes the value before the key.
 */
public class AppPreferences {
    private static SharedPreferences main(Context context) {
        return context.getSharedPreferences("main", Context.MODE_PRIVATE);
    }

    /**
     * Only these three keys default to true; any other unset boolean, such as
     * "is_in_app_purchased" or "cameraPhotoFlip", reads as false.
     */
    public boolean getBoolean(Context context, String key) {
        boolean byDefault = key.equals("shouldShowNotificationsPermissionAlert")
                || key.equals("videoSound") || key.equals("cameraShutterSound");
        return main(context).getBoolean(key, byDefault);
    }

    public int getInt(Context context, String key) {
        int byDefault;
        switch (key) {
            case "templateTextColor":
                byDefault = Color.WHITE;
                break;
            case "templateBGColor":
                byDefault = 0xFF263238;
                break;
            case "templateTransparency":
                byDefault = 90;
                break;
            default:
                // Any other unset int key, such as "cameraCaptureTimer" or "gpsCoordFormat", reads
                // as 0.
                byDefault = 0;
        }
        return main(context).getInt(key, byDefault);
    }

    public String getString(Context context, String key) {
        String byDefault;
        switch (key) {
            case "selectedDateAndTimeFormat":
                // The date format default is the first entry of the dateFormats array resource, so
                // it follows that resource's order.
                byDefault = context.getResources().getStringArray(R.array.dateFormats)[0];
                break;
            case "currentTemplate":
                byDefault = "camping";
                break;
            case "currentTemplateWidthPercent":
                byDefault = ".75";
                break;
            default:
                // Other unset strings, such as "altitude", read as empty.
                byDefault = "";
        }
        return main(context).getString(key, byDefault);
    }

    public void putBoolean(Context context, String key, boolean value) {
        main(context).edit().putBoolean(key, value).apply();
    }

    public void putInt(Context context, int value, String key) {
        main(context).edit().putInt(key, value).apply();
    }

    public void putString(Context context, String key, String value) {
        main(context).edit().putString(key, value).apply();
    }
}
