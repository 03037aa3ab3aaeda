// Stand-in for the MediaStore host provider (authority "media"): image/video rows kept in memory, files under filesDir/media;
// delete removes the rows and their files.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "_display_name", "mime_type", "relative_path", "date_added", "_data"};
    private final List<ContentValues> rows = new ArrayList<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    // content://media/<volume>/<images|video>/media[/<id>]
    private static String table(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    private List<ContentValues> rows(Uri uri) {
        List<String> segments = uri.getPathSegments();
        long id = segments.size() > 3 ? Long.parseLong(segments.get(3)) : -1;
        List<ContentValues> found = new ArrayList<>();
        for (ContentValues row : rows) {
            if (table(uri).equals(row.getAsString("table")) && (id < 0 || row.getAsLong("_id") == id)) {
                found.add(row);
            }
        }
        return found;
    }

    // The single row an id uri names.
    private ContentValues row(Uri uri) throws FileNotFoundException {
        List<ContentValues> found = rows(uri);
        if (uri.getPathSegments().size() <= 3 || found.isEmpty()) {
            throw new FileNotFoundException("No media row for " + uri);
        }
        return found.get(0);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        long id = nextId++;
        String relative = values.getAsString("relative_path");
        File file = new File(new File(getContext().getFilesDir(), "media/" + (relative == null ? "" : relative)),
                values.getAsString("_display_name"));
        file.getParentFile().mkdirs();
        row.put("table", table(uri));
        row.put("_id", id);
        row.put("date_added", System.currentTimeMillis() / 1000);
        row.put("_data", file.getAbsolutePath());
        rows.add(row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Only the selection "_id=?" and the order "date_added DESC" are accepted; any other
        // selection or sort throws UnsupportedOperationException here, unlike MediaStore, which
        // takes general SQL selections and sort orders.
        if (selection != null && !selection.equals("_id=?") || sortOrder != null && !sortOrder.equals("date_added DESC")) {
            throw new UnsupportedOperationException(selection + " / " + sortOrder);
        }
        List<ContentValues> found = rows(uri);
        if (selection != null) {
            found.removeIf(row -> row.getAsLong("_id") != Long.parseLong(args[0]));
        }
        if (sortOrder != null) {
            found.sort((x, y) -> {
                int byDate = Long.compare(y.getAsLong("date_added"), x.getAsLong("date_added"));
                return byDate != 0 ? byDate : Long.compare(y.getAsLong("_id"), x.getAsLong("_id"));
            });
        }
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : found) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = new File(row(uri).getAsString("_data"));
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        try {
            return row(uri).getAsString("mime_type");
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        if (selection != null) {
            // Any selection throws here, whereas MediaStore applies the selection to choose which
            // rows to delete.
            throw new UnsupportedOperationException(selection);
        }
        List<ContentValues> found = rows(uri);
        for (ContentValues row : found) {
            new File(row.getAsString("_data")).delete();
        }
        rows.removeAll(found);
        return found.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Every update throws in this stub, while MediaStore accepts updates to its rows.
        throw new UnsupportedOperationException();
    }
}
