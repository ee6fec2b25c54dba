package obfuscated;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.lanravo.revamp.model.beans.Media;
import app.lanravo.revamp.model.beans.VideoFolder;

/**
 * The videos' media store (VideosFragment): getInstance builds a loader that reads the device's videos off the main
 * thread, grouped by folder (newest first) into mMediaFolders, then tells listener on the main thread.
 * Companion.findFolder finds a loaded folder by name. The callers null instance to force a new load.
 */
public final class ArchiveSetup {
    public static Context appContext;
    public static ArchiveSetup instance;
    public static Listener listener;
    public static final Companion Companion = new Companion();

    public ArrayList<VideoFolder> mMediaFolders;

    public interface Listener {
        void selectLastAccessedFolder();
    }

    public static final class Companion {
        public VideoFolder findFolder(String name) {
            if (instance == null || instance.mMediaFolders == null || name == null) return null;
            for (VideoFolder folder : instance.mMediaFolders) {
                if (name.equals(folder.name)) return folder;
            }
            return null;
        }
    }

    public static ArchiveSetup getInstance() {
        if (instance == null) {
            instance = new ArchiveSetup();
            instance.load();
        }
        return instance;
    }

    private void load() {
        final Context context = appContext;
        new Thread(() -> {
            LinkedHashMap<String, ArrayList<Media>> buckets =
                InstallerSetup.queryBuckets(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null);
            ArrayList<VideoFolder> loaded = new ArrayList<>();
            for (String name : buckets.keySet()) {
                VideoFolder folder = new VideoFolder();
                folder.name = name;
                folder.mVideoArrayList = buckets.get(name);
                folder.count = folder.mVideoArrayList.size();
                folder.video = folder.mVideoArrayList.get(0).file;
                loaded.add(folder);
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                mMediaFolders = loaded;
                if (instance == this && listener != null) listener.selectLastAccessedFolder();
            });
        }).start();
    }
}
