// Stand-in for the MoEngage SDK's com.moe.pushlibrary.providers.MoEProvider (not served by any registry): the
// SDK's content provider, here with its device-trigger campaigns table (MoEDataContract.DTEntity) in a SQLite
// database: query, insert, update and delete on .../dtcampaign and .../dtcampaign/<id>.
package com.moe.pushlibrary.providers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

public class MoEProvider extends ContentProvider {

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "MOEInteractions", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + MoEDataContract.DTEntity.TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " campaign_id TEXT, event_name TEXT, payload TEXT, campaign_payload TEXT, campaign_type TEXT,"
                        + " max_count INTEGER, minimum_delay INTEGER, should_show_offline INTEGER,"
                        + " max_sync_delay_time INTEGER, expiry_time INTEGER, priority INTEGER, last_show_time INTEGER,"
                        + " show_count INTEGER, last_updated_time INTEGER, status TEXT, should_ignore_dnd INTEGER,"
                        + " delay_before_showing INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The selection of a URI: the whole table, or one row for .../dtcampaign/<id>. */
    private static String where(Uri uri, String selection) {
        if (uri.getPathSegments().size() < 2) return selection;
        String byId = "_id = " + Long.parseLong(uri.getLastPathSegment());
        return selection == null ? byId : byId + " AND (" + selection + ")";
    }

    private static void check(Uri uri) {
        // Only the dtcampaign path is known to this stub, so a URI for any other table of the
        // SDK's provider throws here rather than reaching its own table.
        if (uri.getPathSegments().isEmpty() || !MoEDataContract.DTEntity.PATH.equals(uri.getPathSegments().get(0))) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        check(uri);
        Cursor cursor = helper.getReadableDatabase().query(MoEDataContract.DTEntity.TABLE, projection,
                where(uri, selection), selectionArgs, null, null, sortOrder);
        Context context = getContext();
        if (context != null) cursor.setNotificationUri(context.getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        check(uri);
        long id = helper.getWritableDatabase().insert(MoEDataContract.DTEntity.TABLE, null, values);
        return id < 0 ? null : uri.buildUpon().appendPath(String.valueOf(id)).build();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        check(uri);
        return helper.getWritableDatabase().update(MoEDataContract.DTEntity.TABLE, values, where(uri, selection),
                selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        check(uri);
        return helper.getWritableDatabase().delete(MoEDataContract.DTEntity.TABLE, where(uri, selection), selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
