/*
 * Stores download and upload records in a local SQLite database. Each download is kept as a Gson
 * JSON string under its download id, and each upload as a row holding an id, a status, two UUIDs
 * and a JSON body. Callers share one helper from getInstance. Most public methods open the
 * writable database into the shared database field, run one query or change, and close it again.
 * In most methods exceptions are caught and dropped, so a failed read gives an empty result and a
 * failed write does nothing.
 */
package obfuscated;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.lanravo.revamp.model.DownloadModel;
import app.lanravo.revamp.model.beans.LanraVo;

import co.selravo.video.model.UploadModel;

import com.google.gson.Gson;

import java.util.ArrayList;

public final class AppDbHelper extends SQLiteOpenHelper {
    public static AppDbHelper instance;
    /**
     * Reassigned from getWritableDatabase at the start of every accessor, and closed again by most
     * of them before they return.
     */
    public SQLiteDatabase database;
    public static AppDbHelper getInstance(final Context context) {
        if (AppDbHelper.instance == null) {
            // The application context is kept instead of the caller's, so the lasting singleton
            // does not hold a reference to a shorter-lived context.
            AppDbHelper.instance = new AppDbHelper(context.getApplicationContext());
        }
        return AppDbHelper.instance;
    }

    /**
     * Inserts only when no row already has this download id, so a repeat call keeps the first
     * JSON; updateDownload is the way to replace it.
     */
    public void insertDownload(final DownloadModel model) {
        // The model is serialized before the database is opened, so a serialization failure never
        // leaves it open.
        final String json = new Gson().toJson(model);
        this.database = this.getWritableDatabase();
        if (this.database != null && database.isOpen()) {
            Cursor cursor = null;
            try {
                // The id is bound as a string with String.valueOf to match the TEXT column and to
                // avoid building SQL from the value.
                cursor = this.database.rawQuery("SELECT " + "id" + " FROM " + "downloads" + " WHERE " + "downloadId" + "=?", new String[] { String.valueOf(model.getDownloadId()) });
                if (cursor != null && cursor.getCount() == 0) {
                    final ContentValues contentValues = new ContentValues();
                    contentValues.put("downloadId", model.getDownloadId());
                    contentValues.put("downloadJson", json);
                    this.database.insert("downloads", (String)null, contentValues);
                }
            }
            catch (Exception ex) {}
            finally {
                // The cursor is closed before the database on every path, including when the query
                // or insert throws.
                if (cursor != null) {
                    cursor.close();
                }
                if (this.database != null) {
                    this.database.close();
                }
            }
        }
    }

    /**
     * The uploadCloudUrl argument is stored in the uploadStatus column, which updateUploadStatus
     * overwrites later. A second call with an existing uploadId inserts nothing.
     */
    public void insertUpload(final String uploadUUID, final String uploadCloudUrl, final LanraVo lanraVo, final String trailUUID, final String postUUID) {
        final String json = new Gson().toJson(lanraVo);
        this.database = this.getWritableDatabase();
        if (this.database != null && database.isOpen()) {
            // The try-with-resources block closes the cursor, so the finally block below only has
            // to close the database.
            try (final Cursor rawQuery = this.database.rawQuery("SELECT " + "id" + " FROM " + "uploads" + " WHERE " + "uploadId" + "=?", new String[] { String.valueOf(uploadUUID) })) {
                if (rawQuery != null && rawQuery.getCount() == 0) {
                    final ContentValues contentValues = new ContentValues();
                    contentValues.put("uploadId", uploadUUID);
                    contentValues.put("uploadStatus", uploadCloudUrl);
                    contentValues.put("uploadJson", json);
                    contentValues.put("uploadTrailUUID", trailUUID);
                    contentValues.put("uploadPostUUID", postUUID);
                    this.database.insert("uploads", (String)null, contentValues);
                }
            }
            catch (Exception ex) {}
            finally {
                if (this.database != null) {
                    this.database.close();
                }
            }
        }
    }

    /**
     * Deletes every download row. Because the tables use AUTOINCREMENT, the id counter in
     * sqlite_sequence is kept, so new rows continue from the old highest id.
     */
    public void clearDownloads() {
        this.database = this.getWritableDatabase();
        if (this.database != null && database.isOpen()) {
            try {
                if (this.database != null && this.database.isOpen()) {
                    this.database.execSQL("delete from downloads");
                }
            }
            catch (Exception ex) {}
            finally {
                if (this.database != null) {
                    this.database.close();
                }
            }
        }
    }

    public void clearUploads() {
        this.database = this.getWritableDatabase();
        if (this.database != null && database.isOpen()) {
            try {
                if (this.database != null && this.database.isOpen()) {
                    this.database.execSQL("delete from uploads");
                }
            }
            catch (Exception ex) {}
            finally {
                if (this.database != null) {
                    this.database.close();
                }
            }
        }
    }

    /**
     * Looks up the download with this id, highest row id first, and decodes its JSON. When no row
     * matches or reading fails, the fresh DownloadModel created here is returned instead.
     */
    public DownloadModel getDownload(final String s) {
        DownloadModel downloadModel = new DownloadModel();
        final String string = "SELECT * FROM downloads WHERE downloadId=? order by id desc";
        this.database = this.getWritableDatabase();
        if (this.database != null && database.isOpen()) {
            Cursor cursor = null;
            try {
                cursor = this.database.rawQuery(string, new String[] { String.valueOf(s) });
                if (cursor.moveToFirst()) {
                    downloadModel = new Gson().fromJson(cursor.getString(cursor.getColumnIndex("downloadJson")), DownloadModel.class);
                }
            }
            catch (Exception ex) {}
            finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (this.database != null) {
                    this.database.close();
                }
            }
        }
        return downloadModel;
    }

    /**
     * Closes the helper's open database when the garbage collector finalizes the object.
     */
    @Override
    public void finalize() throws Throwable {
        this.close();
        super.finalize();
    }

    // Leaves the database open, unlike the other accessors.
    public ArrayList<UploadModel> getUploads() {
        // Rows come back in insertion order (id ascending), and an empty list is returned when the
        // database cannot be opened or the query fails.
        final ArrayList<UploadModel> list = new ArrayList<UploadModel>();
        this.database = this.getWritableDatabase();
        if (this.database == null || !database.isOpen()) {
            return list;
        }
        Cursor cursor = null;
        try {
            cursor = this.database.rawQuery("SELECT * FROM uploads order by id asc", (String[])null);
            if (cursor.moveToFirst()) {
                do {
                    final UploadModel model = new UploadModel();
                    // Columns go first into the general fields: uploadId into videoPath,
                    // uploadStatus into thumbnailPath, the trail UUID into title, and the post
                    // UUID into description.
                    model.videoPath = cursor.getString(cursor.getColumnIndex("uploadId"));
                    model.thumbnailPath = cursor.getString(cursor.getColumnIndex("uploadStatus"));
                    model.title = cursor.getString(cursor.getColumnIndex("uploadTrailUUID"));
                    model.description = cursor.getString(cursor.getColumnIndex("uploadPostUUID"));
                    // The same values under UploadModel's own names, which the upload screen and the worker read.
                    model.uploadId = model.videoPath;
                    model.status = model.thumbnailPath;
                    model.trailUuid = model.title;
                    model.postUuid = model.description;
                    // The stored JSON is decoded back into the LanraVo that insertUpload
                    // serialized.
                    model.lanraVo = new Gson().fromJson(cursor.getString(cursor.getColumnIndex("uploadJson")), LanraVo.class);
                    list.add(model);
                } while (cursor.moveToNext());
            }
        }
        catch (Exception ex) {}
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Runs when the database file is first created, and again from onUpgrade. downloadId and
     * uploadId are plain TEXT columns with no unique constraint, so the select-before-insert
     * checks are what keep them distinct.
     */
    @Override
    public void onCreate(final SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL("CREATE TABLE try_out(id INTEGER PRIMARY KEY AUTOINCREMENT,selravoId TEXT,location TEXT,location_image TEXT,userId TEXT,adminId TEXT,status TEXT,latitude TEXT,longitude TEXT,dateTime TEXT)");
        sqLiteDatabase.execSQL("CREATE TABLE contacts(id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,email TEXT)");
        sqLiteDatabase.execSQL("CREATE TABLE uploads(id INTEGER PRIMARY KEY AUTOINCREMENT,uploadId TEXT,uploadStatus TEXT,uploadTrailUUID TEXT,uploadPostUUID TEXT,uploadJson TEXT)");
        sqLiteDatabase.execSQL("CREATE TABLE downloads(id INTEGER PRIMARY KEY AUTOINCREMENT,downloadId TEXT,downloadJson TEXT)");
    }

    // Drops every table except SQLite's internal ones, then recreates the schema.
    @Override
    public void onUpgrade(final SQLiteDatabase database, int i, final int n) {
        if (database != null) {
            Cursor rawQuery = null;
            try {
                // android_metadata and sqlite_sequence are maintained by the platform and by
                // SQLite themselves, so the loop leaves them in place and drops the rest.
                rawQuery = database.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", (String[])null);
                while (rawQuery.moveToNext()) {
                    final String string = rawQuery.getString(0);
                    if (!string.equals("android_metadata") && !string.equals("sqlite_sequence")) {
                        database.execSQL("DROP TABLE IF EXISTS " + string);
                    }
                }
                // The drops come before recreation, so any version increase discards all stored
                // downloads and uploads.
                this.onCreate(database);
            }
            catch (Exception ex) {}
            finally {
                if (rawQuery != null) {
                    rawQuery.close();
                }
            }
        }
    }

    /**
     * Returns true when at least one row has this download id, and false when none match or the
     * query throws.
     */
    public boolean hasDownload(final String s) {
        boolean b = false;
        this.database = this.getWritableDatabase();
        if (this.database != null && database.isOpen()) {
            try (final Cursor cursor = this.database.rawQuery("SELECT " + "id" + " FROM " + "downloads" + " WHERE " + "downloadId" + "=?", new String[] { String.valueOf(s) })) {
                if (cursor != null) {
                    b = (cursor.getCount() != 0);
                }
                else {
                    b = true;
                }
            }
            catch (Exception ex) {
                // Returning from inside the catch still runs the finally block, so the database is
                // closed on this path too.
                return false;
            }
            finally {
                if (this.database != null) {
                    this.database.close();
                }
            }
        }
        return b;
    }

    /**
     * Removes every row with this id, so any duplicate rows go with it.
     */
    public void deleteDownload(final String s) {
        this.database = this.getWritableDatabase();
        if (this.database != null && database.isOpen()) {
            try {
                this.database.execSQL("delete from downloads WHERE downloadId=?", new Object[] { String.valueOf(s) });
            }
            catch (Exception ex) {}
            finally {
                if (this.database != null) {
                    this.database.close();
                }
            }
        }
    }

    /**
     * Removes every upload row whose uploadId equals the argument.
     */
    public void deleteUpload(final String s) {
        this.database = this.getWritableDatabase();
        if (this.database != null && database.isOpen()) {
            try {
                this.database.execSQL("delete from uploads WHERE uploadId=?", new Object[] { String.valueOf(s) });
            }
            catch (Exception ex) {}
            finally {
                if (this.database != null) {
                    this.database.close();
                }
            }
        }
    }

    /**
     * Replaces only the JSON of rows that match the id. If none match, nothing is inserted, so
     * insertDownload must have run first. Unlike the insert and delete methods, this one lets
     * exceptions reach the caller.
     */
    public void updateDownload(final String s, final DownloadModel model) {
        final String json = new Gson().toJson(model);
        this.database = this.getWritableDatabase();
        if (this.database != null && database.isOpen()) {
            final ContentValues contentValues = new ContentValues();
            contentValues.put("downloadJson", json);
            this.database.update("downloads", contentValues, "downloadId=?", new String[] { String.valueOf(s) });
            this.database.close();
        }
    }

    /**
     * s is the upload id and s2 the new uploadStatus value. Like updateDownload, it inserts
     * nothing when no row matches and does not catch exceptions.
     */
    public void updateUploadStatus(final String s, final String s2) {
        this.database = this.getWritableDatabase();
        if (this.database != null && database.isOpen()) {
            final ContentValues contentValues = new ContentValues();
            contentValues.put("uploadStatus", s2);
            this.database.update("uploads", contentValues, "uploadId=?", new String[] { String.valueOf(s) });
            this.database.close();
        }
    }

    public AppDbHelper(final Context context) {
        // The database version is 10. Raising it makes the next open call onUpgrade, which wipes
        // and recreates every table.
        super(context, "selravo.db", (SQLiteDatabase.CursorFactory)null, 10);
    }
}
