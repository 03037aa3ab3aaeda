package contextcompat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Hands on to AndroidX ContextCompat. */
public class ContextPermissions {
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
