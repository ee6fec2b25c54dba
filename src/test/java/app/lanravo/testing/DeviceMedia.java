/*
 * Stands in for MediaStore's content provider under Robolectric. install registers it under
 * MediaStore.AUTHORITY and grants storage read access, and put writes files under external
 * storage. query walks that storage again on every call, so a file written after install shows up
 * in the next query with no further step. Rows fill only the DATA, MIME_TYPE and
 * BUCKET_DISPLAY_NAME columns of the projection; every other column comes back null. Inserts,
 * deletes, updates and type lookups change or report nothing.
 */
package app.lanravo.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store: the photos (.jpg) and videos (.mp4) under external storage, as MediaStore's provider
 * answers for its files, images and video tables (path, MIME type, folder name; newest first). The test puts
 * files there with {@link #put} and grants the app storage access with {@link #install}.
 */
public final class DeviceMedia extends ContentProvider {
    /**
     * Call this before the app first queries MediaStore. The permission is granted together with
     * the registration, so the app's storage-permission check passes before it queries.
     */
    public static void install() {
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Writes bytes to external storage as folder/name (the media's folder is its bucket). */
    public static File put(String folder, String name, byte[] bytes) throws IOException {
        File file = new File(new File(Environment.getExternalStorageDirectory(), folder), name);
        // The folder's parents are created as needed. The result of mkdirs is ignored, so a folder
        // that cannot be made surfaces as the FileOutputStream's IOException.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String table = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "";
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), files);
        // Newest modification time first. Files with equal times keep the walk's order, since
        // List.sort is stable.
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File file : files) {
            // The type is judged by extension alone. collect keeps only .jpg and .mp4, so any name
            // not ending in .mp4 is a JPEG.
            String mime = file.getName().endsWith(".mp4") ? "video/mp4" : "image/jpeg";
            // && binds tighter than ||, so this line skips videos in the images table and photos
            // in the video table.
            if (table.equals("images") && !mime.startsWith("image/") || table.equals("video") && !mime.startsWith("video/")) continue;
            // The projection must not be null, because its length sizes each row.
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case MediaStore.MediaColumns.DATA: row[i] = file.getAbsolutePath(); break;
                    case MediaStore.MediaColumns.MIME_TYPE: row[i] = mime; break;
                    case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: row[i] = file.getParentFile().getName(); break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    /**
     * Depth-first walk that gathers .jpg and .mp4 files. listFiles returns null for a missing or
     * unreadable directory, which ends that branch.
     */
    private static void collect(File dir, List<File> into) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) collect(child, into);
            else if (child.getName().endsWith(".jpg") || child.getName().endsWith(".mp4")) into.add(child);
        }
    }

    /**
     * The provider holds no state, so creation always succeeds, and the write methods report that
     * nothing changed.
     */
    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
