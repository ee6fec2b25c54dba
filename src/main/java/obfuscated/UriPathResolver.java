/*
 * Turns an Android Uri into a file path where it can. Document URIs are resolved by authority,
 * other content URIs are queried directly, file URIs give their own path, and anything else gives
 * null. Queries go through getDataColumn, which reads the _data column of the first matching row.
 */
package obfuscated;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public final class UriPathResolver {

    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        Cursor cursor = null;
        try {
            // A null cursor or an empty result gives null. A result without a _data column makes
            // getColumnIndexOrThrow throw.
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
            return null;
        } finally {
            // Closing in finally releases the cursor on both the return path and the exception
            // path.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @TargetApi(19)
    public static String getPath(Context context, Uri uri) {
        String[] split;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                split = DocumentsContract.getDocumentId(uri).split(":");
                // Only the primary volume is handled; other volumes fall through to the final
                // null.
                if ("primary".equalsIgnoreCase(split[0])) {
                    // Example: "primary:DCIM/a.jpg" gives the external storage directory followed by
                    // "/DCIM/a.jpg".
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // The document id must be numeric, or Long.valueOf throws NumberFormatException.
                // It is appended as the row id of the public downloads URI.
                return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(uri)).longValue()), null, null);
            } else {
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    Uri external;
                    // Example: "image:42" selects the external images table and queries the row
                    // whose _id is 42.
                    String[] mediaParts = DocumentsContract.getDocumentId(uri).split(":");
                    String type = mediaParts[0];
                    if ("image".equals(type)) {
                        external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        external = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        external = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    } else {
                        external = null;
                    }
                    return getDataColumn(context, external, "_id=?", new String[]{mediaParts[1]});
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else {
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        // Reached for authorities and schemes not handled above, and for ids on non-primary
        // volumes.
        return null;
    }
}
