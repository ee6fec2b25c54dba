package obfuscated;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.lanravo.revamp.model.beans.ImageFolder;
import app.lanravo.revamp.model.beans.Media;

/**
 * The photos' media store (PhotosFragment): getInstance builds a loader that reads the device's images off the main
 * thread, grouped by folder (newest first) into imageFolders, then tells listener on the main thread. folderStore
 * finds a loaded folder by name. The callers null instance to force a new load reporting to the current listener.
 */
public final class ImageLoader {
    public static Context context;
    public static ImageLoader instance;
    public static ImageLoadListener listener;
    public static ArrayList<ImageFolder> imageFolders;
    public static final FolderStore folderStore = new FolderStore();

    public interface ImageLoadListener {
        void onMediaFetched();
    }

    public static final class FolderStore {
        public ImageFolder findByName(String name) {
            if (imageFolders == null || name == null) return null;
            for (ImageFolder folder : imageFolders) {
                if (name.equals(folder.name)) return folder;
            }
            return null;
        }
    }

    public static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
            instance.load();
        }
        return instance;
    }

    private void load() {
        final Context appContext = context;
        final ImageLoader loader = this;
        new Thread(() -> {
            LinkedHashMap<String, ArrayList<Media>> buckets =
                InstallerSetup.queryBuckets(appContext, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
            ArrayList<ImageFolder> loaded = new ArrayList<>();
            for (String name : buckets.keySet()) {
                ImageFolder folder = new ImageFolder();
                folder.name = name;
                folder.mImageArrayList = buckets.get(name);
                folder.count = folder.mImageArrayList.size();
                folder.picture = folder.mImageArrayList.get(0).file;
                loaded.add(folder);
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (instance != loader) return;
                imageFolders = loaded;
                if (listener != null) listener.onMediaFetched();
            });
        }).start();
    }
}
