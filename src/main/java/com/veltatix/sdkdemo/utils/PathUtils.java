package com.veltatix.sdkdemo.utils;

import android.content.Context;

import app.lanravo.revamp.application.Selravo;

import java.io.File;

/**
 * Written from its callers (the PiP screen): the module's working folders in the app's files directory
 * (NvStreamingSdk/Record for recorded clips, NvStreamingSdk/TempTrim for temporary trims, asset/&lt;type&gt; for
 * downloaded asset packages, the folder NvAssetManager searches) and their clean-up.
 */
public class PathUtils {
    /** The asset type folder of the picture-in-picture templates (pipFileInfo.json). */
    public static final int ASSET_PIC_IN_PIC = 21;

    private static File root() {
        Context context = Selravo.Companion.getAppContext();
        return new File(context.getFilesDir(), "NvStreamingSdk");
    }

    private static String folder(File dir) {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return dir.getAbsolutePath();
    }

    /** The folder of the recorded clips (made when missing; null when it can't be made). */
    public static String getRecordFolderPath() {
        return folder(new File(root(), "Record"));
    }

    /** The folder of temporary trims (made when missing; null when it can't be made). */
    public static String getTempTrimFolderPath() {
        return folder(new File(root(), "TempTrim"));
    }

    /** A new file path for the next recorded clip, named by the time; null without a record folder. */
    public static String getRecordVideoPath() {
        String folder = getRecordFolderPath();
        if (folder == null) {
            return null;
        }
        return new File(folder, "record_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
    }

    /** The folder of downloaded asset packages of a type (files/asset/&lt;type&gt;, as NvAssetManager searches). */
    public static String getAssetDownloadPath(int assetType) {
        Context context = Selravo.Companion.getAppContext();
        return folder(new File(context.getFilesDir(), "asset/" + assetType));
    }

    /** Deletes a folder and everything in it; false when something could not be deleted. */
    public static boolean deleteDirectory(String path) {
        if (path == null) {
            return false;
        }
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        boolean ok = true;
        if (children != null) {
            for (File child : children) {
                ok &= delete(child);
            }
        }
        return (!file.exists() || file.delete()) && ok;
    }
}
