package notificationcompat;

import android.Manifest;
import android.content.Context;

import androidx.core.content.ContextCompat;

/** Whether notifications may be posted (0 = granted). */
public class NotificationAccess {
    public static int check(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS);
    }
}
