/*
 * Keeps the app's local SQLite records through one helper: try-out rows built from chats or nearby
 * posts, an upload queue whose rows carry a status and a Gson-serialised LanraVo, and download
 * rows holding a serialised DownloadModel under a download id. Every method reassigns the shared
 * database field from getWritableDatabase, runs one check, query or statement, and (apart from
 * getUploads) closes that handle before returning. The insert methods first look up the id and
 * skip duplicates. Most methods catch and drop exceptions, so failures come back as an empty list,
 * a blank model, false or no change. Any version change drops and recreates every table.
 */
package app.lanravo.revamp.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.lanravo.revamp.model.DownloadModel;
import app.lanravo.revamp.model.TypeNearByPostsData;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.utils.GsonUtils;
import app.lanravo.revamp.utils.SPUtils;

import co.selravo.video.model.UploadModel;

import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * Shared by every method and reassigned on each call; because most methods close it when done,
     * it usually refers to a closed handle between calls.
     */
    public SQLiteDatabase database;

    /**
     * Column names of the uploads table; they are public, unlike most names here.
     */
    public static final String UPLOAD_ID = "uploadId";
    public static final String UPLOAD_STATUS = "uploadStatus";
    public static final String UPLOAD_JSON = "uploadJson";
    public static final String UPLOAD_TRAIL_UUID = "uploadTrailUUID";
    public static final String UPLOAD_POST_UUID = "uploadPostUUID";

    public static final String DOWNLOAD_ID = "downloadId";
    public static final String DOWNLOAD_JSON = "downloadJson";

    /**
     * Raising this number makes onUpgrade drop every table, so all stored uploads, downloads and
     * try-out rows are lost on that upgrade.
     */
    private static final int DATABASE_VERSION = 10;
    private static final String DATABASE_NAME = "selravo.db";
    private static final String TRY_OUT_TABLE = "try_out";
    private static final String UPLOADS_TABLE = "uploads";
    private static final String DOWNLOADS_TABLE = "downloads";

    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_EMAIL = "email";

    private static final String CHAT_ID = "selravoId";
    private static final String LOCATION = "location";
    private static final String LOCATION_IMAGE = "location_image";
    private static final String USER_ID = "userId";
    private static final String ADMIN_ID = "adminId";
    private static final String STATUS = "status";
    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";
    private static final String DATE_TIME = "dateTime";
    /**
     * getInstance creates this on the first call and hands back the same object afterwards; the
     * public constructor still lets callers build separate helpers over the same file.
     */
    public static DBHelper instance = null;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Only the first call's context is used, and only its application context is kept; later
     * contexts are ignored.
     */
    public static DBHelper getInstance(Context context) {

        // the application context avoids leaking an Activity's context
        if (instance == null) {
            instance = new DBHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column except the id is TEXT, so the long millisecond count put into DATE_TIME is
        // stored as text under SQLite's type affinity, which is why getPendingChats reads it with
        // getString.
        String CREATE_TRY_OUT = "CREATE TABLE " + TRY_OUT_TABLE + "("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                CHAT_ID + " TEXT," +
                LOCATION + " TEXT," +
                LOCATION_IMAGE + " TEXT," +
                USER_ID + " TEXT," +
                ADMIN_ID + " TEXT," +
                STATUS + " TEXT," +
                LATITUDE + " TEXT," +
                LONGITUDE + " TEXT," +
                DATE_TIME + " TEXT" + ")";
        db.execSQL(CREATE_TRY_OUT);

        String CREATE_CONTACTS_TABLE = "CREATE TABLE contacts(" +
                KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                KEY_NAME + " TEXT," +
                KEY_EMAIL + " TEXT" + ")";

        // Upload rows carry the serialized LanraVo in UPLOAD_JSON, which getUploads reads back
        // with Gson.
        String UPLOADS = "CREATE TABLE uploads(" +
                KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                UPLOAD_ID + " TEXT," +
                UPLOAD_STATUS + " TEXT," +
                UPLOAD_TRAIL_UUID + " TEXT," +
                UPLOAD_POST_UUID + " TEXT," +
                UPLOAD_JSON + " TEXT" + ")";

        // DOWNLOAD_ID has no UNIQUE constraint here; one row per id holds only because
        // insertDownload checks before inserting.
        String DOWNLOADS = "CREATE TABLE downloads(" +
                KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                DOWNLOAD_ID + " TEXT," +
                DOWNLOAD_JSON + " TEXT" + ")";
        // Four tables are created in all, with try_out executed first above; onUpgrade calls this
        // method again after its drops.
        db.execSQL(CREATE_CONTACTS_TABLE);
        db.execSQL(UPLOADS);
        db.execSQL(DOWNLOADS);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // oldVersion and newVersion are not consulted: any upgrade takes the same path of dropping
        // every user table listed in sqlite_master and then running onCreate.
        if (db != null) {
            Cursor cursor = null;

            try {

                cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);
                while (cursor.moveToNext()) {
                    String tableName = cursor.getString(0);

                    // sqlite_sequence is SQLite's internal AUTOINCREMENT counter table and cannot
                    // be dropped, and android_metadata is Android's locale table, so both are
                    // kept.
                    if (!tableName.equals("android_metadata") &&
                            !tableName.equals("sqlite_sequence"))
                        db.execSQL("DROP TABLE IF EXISTS " + tableName);
                }

                // Create tables again
                onCreate(db);

            } catch (Exception ignored) {

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

    }

    /**
     * Deletes every downloads row but keeps the table; sqlite_sequence is untouched, so new ids
     * continue from the old highest id rather than starting at 1.
     */
    public void clearDownloads() {
        database = getWritableDatabase();
        if (database != null && database.isOpen()) {
            try {
                if (database != null && database.isOpen()) {
                    database.execSQL("delete from " + DOWNLOADS_TABLE);
                }
            } catch (Exception e) {
            } finally {
                if (database != null) {
                    database.close();
                }
            }
        }
    }

    /**
     * Same as clearDownloads for the uploads table: all rows go and the AUTOINCREMENT counter
     * keeps counting.
     */
    public void clearUploads() {
        database = getWritableDatabase();
        if (database != null && database.isOpen()) {
            try {
                if (database != null && database.isOpen()) {
                    database.execSQL("delete from " + UPLOADS_TABLE);
                }
            } catch (Exception e) {
            } finally {
                if (database != null) {
                    database.close();
                }
            }
        }
    }

    /**
     * Builds one UploadModel per uploads row, copying the four text columns and parsing
     * UPLOAD_JSON back into a LanraVo. If any row throws, for example while parsing its JSON, the
     * catch ends the loop and the list holds only the rows read so far. Unlike the other methods,
     * this one leaves the database handle open.
     */
    public ArrayList<UploadModel> getUploads() {
        ArrayList<UploadModel> list = new ArrayList<>();
        database = getWritableDatabase();
        if (database != null && database.isOpen()) {

            Cursor cursor = null;
            try {
                // Ordering by the AUTOINCREMENT id returns uploads in insertion order, oldest
                // first.
                cursor = database.rawQuery("SELECT * FROM " + UPLOADS_TABLE + " order by " + KEY_ID + " asc", null);
                if (cursor.moveToFirst()) {
                    do {
                        UploadModel model = new UploadModel();
                        model.uploadId = cursor.getString(cursor.getColumnIndex(UPLOAD_ID));
                        model.status = cursor.getString(cursor.getColumnIndex(UPLOAD_STATUS));
                        model.trailUuid = cursor.getString(cursor.getColumnIndex(UPLOAD_TRAIL_UUID));
                        model.postUuid = cursor.getString(cursor.getColumnIndex(UPLOAD_POST_UUID));
                        // This reverses the GsonUtils.toJson call in insertUpload and
                        // updateUploadJson, so LanraVo must stay readable by Gson for queued rows
                        // to load.
                        model.lanraVo = GsonUtils.INSTANCE.fromJson(cursor.getString(cursor.getColumnIndex(UPLOAD_JSON)), LanraVo.class);
                        list.add(model);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return list;
    }

    /**
     * Returns true when at least one downloads row has this id. A null id becomes the string
     * "null" through String.valueOf, so it only matches a row stored with that literal id. An
     * exception gives false.
     */
    public boolean isDownloaded(String id) {
        database = getWritableDatabase();
        if (database != null && database.isOpen()) {

            // The try-with-resources closes the cursor before the finally block closes the
            // database.
            try (Cursor cursor = database.rawQuery("SELECT " + KEY_ID + " FROM " + DOWNLOADS_TABLE + " WHERE " +
                    DOWNLOAD_ID + "=?", new String[]{String.valueOf(id)})) {
                // a missing cursor counts as downloaded
                if (cursor == null || cursor.getCount() != 0) {
                    return true;
                }
            } catch (Exception ignored) {
            } finally {
                if (database != null) {
                    database.close();
                }
            }
        }
        return false;
    }

    /**
     * All CRUD(Create, Read, Update, Delete) Operations
     */

    // Inserting Chat
    public void insertTryOutChat(LanraVo chat) {

        database = getWritableDatabase();

        if (database != null && database.isOpen()) {

            Cursor cursor = null;
            try {

                // check if chat data already exist
                cursor = database.rawQuery("SELECT " + CHAT_ID + " FROM " + TRY_OUT_TABLE + " WHERE " +
                        CHAT_ID + "=?", new String[]{String.valueOf(chat.getLanraVoId())});

                if (cursor != null) {
                    // An existing row is left exactly as stored: neither its fields nor its status
                    // are refreshed.
                    if (cursor.getCount() != 0) {
                        // chat exist
                    } else {
                        // chat not in db
                        // enter chat in db
                        ContentValues values = new ContentValues();
                        values.put(CHAT_ID, chat.getLanraVoId());
                        values.put(LOCATION, chat.getCheckInLocation());
                        values.put(LOCATION_IMAGE, chat.getLanraVoImage());
                        values.put(USER_ID, SPUtils.getUserId());
                        values.put(ADMIN_ID, chat.getUserId());
                        values.put(STATUS, "false");
                        values.put(LATITUDE, chat.getLatitude());
                        values.put(LONGITUDE, chat.getLongitude());
                        // The insert time is a long in milliseconds; getPendingChats hands it back
                        // as the created time string.
                        values.put(DATE_TIME, System.currentTimeMillis());

                        database.insert(TRY_OUT_TABLE, null, values);
                    }
                }

            } catch (Exception e) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (database != null) {
                    database.close();
                }
            }
        }
    }

    /**
     * Same flow as insertTryOutChat but fed from a nearby post. Post ids go into the same CHAT_ID
     * column as chat ids, so a post and a chat with equal ids collide and only the first one
     * stored is kept.
     */
    public void insertTryOutPost(TypeNearByPostsData.Post post) {

        database = getWritableDatabase();

        if (database != null && database.isOpen()) {

            Cursor cursor = null;
            try {

                // check if post data already exist
                cursor = database.rawQuery("SELECT " + CHAT_ID + " FROM " + TRY_OUT_TABLE + " WHERE " +
                        CHAT_ID + "=?", new String[]{String.valueOf(post.getPostId())});

                if (cursor != null) {
                    if (cursor.getCount() != 0) {

                    } else {
                        // post not in db
                        // enter post in db
                        ContentValues values = new ContentValues();
                        values.put(CHAT_ID, post.getPostId());
                        values.put(LOCATION, post.getCheckIn());
                        values.put(LOCATION_IMAGE, post.getPostImage());
                        values.put(USER_ID, SPUtils.getUserId());
                        // A post supplies no owner here, so getPendingChats returns an empty user
                        // id for rows that came from posts.
                        values.put(ADMIN_ID, "");
                        values.put(STATUS, "false");
                        values.put(LATITUDE, post.getLatitude());
                        values.put(LONGITUDE, post.getLongitude());
                        values.put(DATE_TIME, System.currentTimeMillis());

                        database.insert(TRY_OUT_TABLE, null, values);

                    }
                }

            } catch (Exception e) {

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (database != null) {
                    database.close();
                }
            }
        }
    }

    /**
     * The try-out rows still pending (status "false", as the inserts store them), each as a LanraVo with its id,
     * place, image, owner, coordinates and the insert time (milliseconds, as text) as its created time.
     */
    public ArrayList<LanraVo> getPendingChats() {
        ArrayList<LanraVo> list = new ArrayList<>();
        database = getWritableDatabase();
        if (database != null && database.isOpen()) {
            // Only rows whose STATUS text is exactly "false" match; rows set to "true" through
            // updateTryOutStatus drop out. USER_ID is stored but not read back.
            try (Cursor cursor = database.rawQuery("SELECT * FROM " + TRY_OUT_TABLE + " WHERE " + STATUS + "=?",
                    new String[]{"false"})) {
                // moveToNext starts from before the first row, so an empty result skips the loop
                // and returns an empty list.
                while (cursor.moveToNext()) {
                    LanraVo chat = new LanraVo();
                    chat.setLanraVoId(cursor.getString(cursor.getColumnIndex(CHAT_ID)));
                    chat.setCheckInLocation(cursor.getString(cursor.getColumnIndex(LOCATION)));
                    chat.setLanraVoImage(cursor.getString(cursor.getColumnIndex(LOCATION_IMAGE)));
                    chat.setUserId(cursor.getString(cursor.getColumnIndex(ADMIN_ID)));
                    chat.setLatitude(cursor.getString(cursor.getColumnIndex(LATITUDE)));
                    chat.setLongitude(cursor.getString(cursor.getColumnIndex(LONGITUDE)));
                    chat.setCreatedDateTime(cursor.getString(cursor.getColumnIndex(DATE_TIME)));
                    list.add(chat);
                }
            } catch (Exception e) {
            } finally {
                database.close();
            }
        }
        return list;
    }

    /** Sets a try-out row's status ("true" once its reminder went out, so it is no longer pending). */
    public void updateTryOutStatus(String chatId, boolean status) {
        database = getWritableDatabase();
        if (database != null && database.isOpen()) {
            ContentValues values = new ContentValues();
            values.put(STATUS, String.valueOf(status));
            database.update(TRY_OUT_TABLE, values, CHAT_ID + "=?", new String[]{String.valueOf(chatId)});
            database.close();
        }
    }

    // Inserting upload
    public void insertUpload(String uploadId, String status, LanraVo chat , String trailUuid , String postuuid) {

        // The JSON is built before the database opens, so a serialisation failure throws out of
        // this method without touching the table.
        String lanraVoJson = GsonUtils.INSTANCE.toJson(chat);
        database = getWritableDatabase();

        if (database != null && database.isOpen()) {

            Cursor cursor = null;
            try {

                // check if Upload data already exist
                cursor = database.rawQuery("SELECT " + KEY_ID + " FROM " + UPLOADS_TABLE + " WHERE " +
                        UPLOAD_ID + "=?", new String[]{String.valueOf(uploadId)});

                if (cursor != null) {
                    if (cursor.getCount() == 0) {
                        // upload not in db
                        // enter upload in db
                        ContentValues values = new ContentValues();
                        values.put(UPLOAD_ID, uploadId);
                        values.put(UPLOAD_STATUS, status);
                        values.put(UPLOAD_JSON, lanraVoJson);
                        values.put(UPLOAD_TRAIL_UUID, trailUuid);
                        values.put(UPLOAD_POST_UUID, postuuid);
                        database.insert(UPLOADS_TABLE, null, values);
                    }
                }

            } catch (Exception e) {

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (database != null) {
                    database.close();
                }
            }
        }
    }

    /**
     * Removes every uploads row carrying this id; an unknown id deletes nothing, and errors are
     * dropped.
     */
    public void deleteUpload(String id) {
        database = getWritableDatabase();
        if (database != null && database.isOpen()) {
            try {
                database.execSQL("delete from " + UPLOADS_TABLE + " WHERE " + UPLOAD_ID + "=?",
                        new Object[]{String.valueOf(id)});
            } catch (Exception e) {
            } finally {
                if (database != null) {
                    database.close();
                }
            }
        }
    }

    /**
     * Overwrites the status of each row with this upload id; no match means no change, not an
     * insert. Exceptions from update are not caught here.
     */
    public void updateUploadStatus(String id, String status) {

        database = getWritableDatabase();

        if (database != null && database.isOpen()) {

            ContentValues values = new ContentValues();
            values.put(UPLOAD_STATUS, status);
            database.update(UPLOADS_TABLE, values, UPLOAD_ID + "=?", new String[]{String.valueOf(id)});
            database.close();
        }
    }

    /** Stores an upload's post again (e.g. with its converted video path), as insertUpload serialises it. */
    public void updateUploadJson(String id, LanraVo chat) {
        database = getWritableDatabase();
        if (database != null && database.isOpen()) {
            ContentValues values = new ContentValues();
            values.put(UPLOAD_JSON, GsonUtils.INSTANCE.toJson(chat));
            database.update(UPLOADS_TABLE, values, UPLOAD_ID + "=?", new String[]{String.valueOf(id)});
            database.close();
        }
    }

    /** Marks every upload still queued as "FAILED" (the status the upload list offers to retry). */
    public void markUploadsFailed() {
        database = getWritableDatabase();
        if (database != null && database.isOpen()) {
            ContentValues values = new ContentValues();
            values.put(UPLOAD_STATUS, "FAILED");
            // A null where clause applies the update to every row of the uploads table, whatever
            // its current status.
            database.update(UPLOADS_TABLE, values, null, null);
            database.close();
        }
    }

    /**
     * Replaces only the stored JSON of the rows with this id; DOWNLOAD_ID stays as it was even if
     * the model's own id differs, and a missing row is not created.
     */
    public void updateDownload(String id, DownloadModel downloadModel) {

        String downloadJson = GsonUtils.INSTANCE.toJson(downloadModel);
        database = getWritableDatabase();

        if (database != null && database.isOpen()) {

            ContentValues values = new ContentValues();
            values.put(DOWNLOAD_JSON, downloadJson);
            database.update(DOWNLOADS_TABLE, values, DOWNLOAD_ID + "=?", new String[]{String.valueOf(id)});
            database.close();
        }
    }

    // Inserting download
    public void insertDownload(DownloadModel downloadModel) {

        String downloadJson = GsonUtils.INSTANCE.toJson(downloadModel);
        database = getWritableDatabase();

        if (database != null && database.isOpen()) {

            Cursor cursor = null;
            try {
                // check if download data already exist
                cursor = database.rawQuery("SELECT " + KEY_ID + " FROM " + DOWNLOADS_TABLE + " WHERE " +
                        DOWNLOAD_ID + "=?", new String[]{String.valueOf(downloadModel.getDownloadId())});

                if (cursor != null) {
                    if (cursor.getCount() == 0) {
                        // download not in db
                        // enter download in db
                        ContentValues values = new ContentValues();
                        values.put(DOWNLOAD_ID, downloadModel.getDownloadId());
                        values.put(DOWNLOAD_JSON, downloadJson);
                        database.insert(DOWNLOADS_TABLE, null, values);
                    }
                }

            } catch (Exception e) {

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (database != null) {
                    database.close();
                }
            }
        }
    }

    public void deleteDownload(String id) {

        database = getWritableDatabase();

        if (database != null && database.isOpen()) {
            try {
                database.execSQL("delete from " + DOWNLOADS_TABLE + " WHERE " +
                        DOWNLOAD_ID + "=?", new Object[]{String.valueOf(id)});

            } catch (Exception e) {

            } finally {
                if (database != null) {
                    database.close();
                }
            }

        }

    }

    /**
     * Returns the parsed DownloadModel of the newest row for this id, since the order is by id
     * descending. If no row matches or the read throws, the caller gets the new empty
     * DownloadModel created below instead of null.
     */
    public DownloadModel getDownload(String id) {

        DownloadModel download = new DownloadModel();

        String select_chats = "SELECT * FROM " + DOWNLOADS_TABLE + " WHERE " + DOWNLOAD_ID + "=? order by " + KEY_ID + " desc";

        database = getWritableDatabase();
        if (database != null && database.isOpen()) {
            Cursor cursor = null;
            try {
                cursor = database.rawQuery(select_chats, new String[]{String.valueOf(id)});
                if (cursor.moveToFirst()) {
                    download = GsonUtils.INSTANCE.fromJson(cursor.getString(cursor.getColumnIndex(DOWNLOAD_JSON)), DownloadModel.class);
                }
            } catch (Exception e) {

            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (database != null) {
                    database.close();
                }
            }
        }
        return download;
    }

    /**
     * Closes the helper's open database when this object is finalized, then lets the superclass
     * finish its own cleanup.
     */
    @Override
    public void finalize() throws Throwable {
        close();
        super.finalize();
    }

}
