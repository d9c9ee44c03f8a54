// Stand-in for Android's media provider (the host's, which Robolectric lacks): answers
// MediaStore.Files queries from the files really under the external storage folder, filtered by
// the mime type given as the selection's argument and ordered as the sort order asks.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Only the first selection argument is used, as a mime type, and the selection text itself
        // is never read, unlike the real media provider, which applies the selection as an SQL
        // where clause.
        String mimeType = selection != null && selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0] : null;
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), mimeType, files);
        // Only one column and an optional desc are understood here, whereas the real provider
        // passes the sort order to SQLite.
        if (sortOrder != null && !sortOrder.trim().isEmpty()) {
            String[] order = sortOrder.trim().split("\\s+");
            Comparator<File> comparator = Comparator.comparing(file -> (Comparable) value(file, order[0]));
            files.sort(order.length > 1 && order[1].equalsIgnoreCase("desc") ? comparator.reversed() : comparator);
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File file : files) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = value(file, projection[i]);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static void collect(File dir, String mimeType, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, mimeType, out);
            } else if (mimeType == null || mimeType.equals(mimeType(child))) {
                out.add(child);
            }
        }
    }

    private static String mimeType(File file) {
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    private static Object value(File file, String column) {
        String name = file.getName();
        switch (column) {
            case "_data":
                return file.getAbsolutePath();
            case "title":
                return name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
            case "_size":
                return file.length();
            case "date_modified":
                return file.lastModified() / 1000;
            default:
                return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
