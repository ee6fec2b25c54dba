package obfuscated;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.lanravo.revamp.model.beans.Media;
import app.lanravo.revamp.model.beans.MediaFolder;

/**
 * The gallery's media store (GalleryFragment): getInstance builds a loader that reads the device's images and videos
 * off the main thread, groups them by folder (newest first) into folders, then tells the listener set when the load
 * started (the picker and its "all" page each start one) on the main thread. The callers null instance to force a new
 * load reporting to the current listener.
 */
public final class InstallerSetup {
    public static Context context;
    public static InstallerSetup instance;
    public static MediaLoadListener listener;
    public static ArrayList<MediaFolder> folders;

    public interface MediaLoadListener {
        void onMediaFetched();
    }

    /** The loaded folder of that name (SelectMediaFragment's last accessed folder), or null. */
    public static MediaFolder findFolder(String name) {
        if (folders == null || name == null) return null;
        for (MediaFolder folder : folders) {
            if (name.equals(folder.name)) return folder;
        }
        return null;
    }

    public static InstallerSetup getInstance() {
        if (instance == null) {
            instance = new InstallerSetup();
            instance.load();
        }
        return instance;
    }

    private void load() {
        final Context appContext = context;
        final MediaLoadListener target = listener;
        new Thread(() -> {
            LinkedHashMap<String, ArrayList<Media>> buckets = queryBuckets(appContext, MediaStore.Files.getContentUri("external"),
                MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + ","
                    + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")");
            ArrayList<MediaFolder> loaded = new ArrayList<>();
            for (String name : buckets.keySet()) {
                MediaFolder folder = new MediaFolder();
                folder.name = name;
                folder.mMediaArrayList = buckets.get(name);
                folder.count = folder.mMediaArrayList.size();
                folder.picture = folder.mMediaArrayList.get(0).file;
                loaded.add(folder);
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                folders = loaded;
                if (target != null) target.onMediaFetched();
            });
        }).start();
    }

    /** Media of uri matching selection (null: all), newest first, grouped by folder name in order of first sight. */
    public static LinkedHashMap<String, ArrayList<Media>> queryBuckets(Context context, Uri uri, String selection) {
        LinkedHashMap<String, ArrayList<Media>> buckets = new LinkedHashMap<>();
        if (context == null) return buckets;
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DURATION};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String bucket = cursor.getString(2);
                if (bucket == null) continue;
                Media media = new Media();
                media.file = cursor.getString(0);
                media.type = cursor.getString(1);
                media.duration = cursor.getString(3);
                ArrayList<Media> list = buckets.get(bucket);
                if (list == null) buckets.put(bucket, list = new ArrayList<>());
                list.add(media);
            }
        } catch (RuntimeException e) {
            // A store the app may not read gives no folders.
        }
        return buckets;
    }
}
