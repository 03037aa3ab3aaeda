package app.camera.stamp;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** The app's data-column lookup: the "_data" path of a content uri, or null. */
public class PathUtils {
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // The cursor is closed on every path. A null or empty result returns null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // This throws if the provider has no "_data" column.
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        }
        return null;
    }
}
