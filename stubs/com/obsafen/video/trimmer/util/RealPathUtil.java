// Stand-in for the video-trimmer SDK's RealPathUtil (com.obsafen.video.trimmer, not served). Only a and b are called
// (the older upload services, for the path of the clip they write): the file a Uri names, for a file: Uri its path,
// for a content: Uri the MediaStore row's file ("_data"); null when none is known. a is the form for Android before
// 4.4, b the form from 4.4 on; both read the Uri the same way here.
package com.obsafen.video.trimmer.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class RealPathUtil {

    public static String a(Context context, Uri uri) {
        return path(context, uri);
    }

    public static String b(Context context, Uri uri) {
        return path(context, uri);
    }

    private static String path(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] column = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, column, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
        }
        return null;
    }
}
