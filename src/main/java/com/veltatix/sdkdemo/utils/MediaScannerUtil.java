package com.veltatix.sdkdemo.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.veltatix.sdkdemo.MSApplication;

/**
 * Tells the media scanner about a new file, so that the gallery shows it.
 */
public class MediaScannerUtil {
    public static void scanFile(String filePath, String mimeType) {
        Context context = MSApplication.getmContext();
        if (context == null || filePath == null) {
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{filePath}, new String[]{mimeType}, null);
    }
}
