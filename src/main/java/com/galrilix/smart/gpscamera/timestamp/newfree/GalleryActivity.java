/*
 * Lists the rows of the shared image and video tables by display name, newest first, and opens a
 * tapped row in a viewer. Both tables feed four parallel lists kept index-aligned. names drives
 * the list adapter, while uris and types at the same position build the view intent.
 */
package com.galrilix.smart.gpscamera.timestamp.newfree;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The gallery: the photos and videos the app saved, newest first; a tap opens one. */
public class GalleryActivity extends Activity {
    /**
     * These lists must change together at the same index, or a tap would open a different item
     * than its label names.
     */
    private final List<Uri> uris = new ArrayList<>();
    private final List<String> types = new ArrayList<>();
    private final List<Long> dates = new ArrayList<>();
    private final List<String> names = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        if (uris.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("No photos or videos saved yet");
            empty.setPadding(32, 32, 32, 32);
            setContentView(empty);
            return;
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // position indexes uris and types directly, which holds because names is the adapter's
        // backing list; the read-grant flag lets the viewer open the content uri.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(Intent.ACTION_VIEW).setDataAndType(uris.get(position), types.get(position))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)));
        setContentView(list);
    }

    /** Adds the rows of one media table, each at its place by date, newest first. */
    private void load(Uri table) {
        String[] columns = {"_id", "_display_name", "mime_type", "date_added"};
        try (Cursor cursor = getContentResolver().query(table, columns, null, null, "date_added DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                long date = cursor.getLong(3);
                // Finds the first slot whose date is older than the new row, so rows of the second
                // table merge into the first; equal dates go after existing rows. For example,
                // with dates [50, 30] a new 40 gives at = 1.
                int at = 0;
                while (at < dates.size() && dates.get(at) >= date) {
                    at++;
                }
                uris.add(at, ContentUris.withAppendedId(table, cursor.getLong(0)));
                names.add(at, cursor.getString(1));
                types.add(at, cursor.getString(2));
                dates.add(at, date);
            }
        }
    }
}
