/*
 * Room data-access implementation for trail_model_table. Inserts run through a shared insertion
 * adapter inside a transaction. Reads map every row back to a TrailModel, turning JSON text
 * columns into objects with Gson. Deletes remove one row by id or clear the table, the latter as a
 * suspending call. Each prepared statement is created once in the constructor and reused through
 * acquire and release.
 */
package obfuscated;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;

import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.model.TrailModel;
import app.lanravo.revamp.watch.model.UserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TrailDaoImpl implements TrailDao {
    public final RoomDatabase database;
    /**
     * The three shared statements are built once per DAO instance, and each call borrows one with
     * acquire and must return it with release.
     */
    public final TrailModelInsertionAdapter insertionAdapter;
    public final TrailDeleteByIdQuery deleteAdapter;
    public final TrailDeleteAllQuery deleteAllAdapter;

    public TrailDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new TrailModelInsertionAdapter(roomDatabase);
        this.deleteAdapter = new TrailDeleteByIdQuery(roomDatabase);
        this.deleteAllAdapter = new TrailDeleteAllQuery(roomDatabase);
    }

    @Override
    public final void insertTrails(Iterable<TrailModel> iterable) {
        // Room's guard against calling this blocking method on a thread that is inside a
        // suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All items are written in one transaction, so a failure leaves none of them saved.
            // Because the statement is INSERT OR REPLACE, a row that conflicts on a unique key is
            // replaced.
            this.insertionAdapter.insert(iterable);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; otherwise the
            // writes are rolled back.
            this.database.endTransaction();
        }
    }

    @Override
    public final List<TrailModel> getAllTrails() {
        // The statement has no bind arguments. Columns are read by position 0 to 9 in the order
        // listed here, so this SELECT list and the cursor indexes below must change together.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select `trail_model_table`.`id` AS `id`, `trail_model_table`.`userDetails` AS `userDetails`, `trail_model_table`.`trailDetails` AS `trailDetails`, `trail_model_table`.`comments` AS `comments`, `trail_model_table`.`shouldShow` AS `shouldShow`, `trail_model_table`.`campaigns` AS `campaigns`, `trail_model_table`.`isDownloaded` AS `isDownloaded`, `trail_model_table`.`seriesId` AS `seriesId`, `trail_model_table`.`episodeId` AS `episodeId`, `trail_model_table`.`episodeNumber` AS `episodeNumber` from trail_model_table", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        ArrayList<TrailModel> arrayList;
        try {
            // Sizing the list to the row count avoids regrowing it while rows are read.
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                TrailModel trailModel = new TrailModel();
                trailModel.setId(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
                String string = cursor.isNull(1) ? null : cursor.getString(1);
                // JSON text columns are parsed with Gson. A NULL column gives a null field, and so
                // does the stored text "null".
                trailModel.setUserDetails((UserModel) new Gson().fromJson(string, new UserModelTypeToken().getType()));
                String string2 = cursor.isNull(2) ? null : cursor.getString(2);
                trailModel.setTrailDetails((TrailDetailsModel) new Gson().fromJson(string2, new TrailDetailsTypeToken().getType()));
                String string3 = cursor.isNull(3) ? null : cursor.getString(3);
                trailModel.setComments((List) new Gson().fromJson(string3, new CommentListTypeToken().getType()));
                Integer valueOf2 = cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4));
                // shouldShow is stored as an integer: NULL stays null, 0 becomes false and any
                // other value becomes true.
                trailModel.setShouldShow(valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0));
                String string4 = cursor.isNull(5) ? null : cursor.getString(5);
                trailModel.setCampaigns((ArrayList) new Gson().fromJson(string4, new CampaignListTypeToken().getType()));
                // isDownloaded is read as a plain int with no null branch, and any nonzero value
                // means true.
                trailModel.setDownloaded(cursor.getInt(6) != 0);
                trailModel.setSeriesId(cursor.isNull(7) ? null : cursor.getString(7));
                trailModel.setEpisodeId(cursor.isNull(8) ? null : cursor.getString(8));
                trailModel.setEpisodeNumber(cursor.isNull(9) ? null : cursor.getString(9));
                arrayList.add(trailModel);
            }
        } finally {
            // The cursor is closed and the query returned to Room's pool even if parsing throws.
            cursor.close();
            query.release();
        }
        return arrayList;
    }

    @Override
    public final void deleteTrailById(String str) {
        this.database.assertNotSuspendingTransaction();
        // Borrows the shared statement, which the finally block must release so that the next call
        // can reuse it.
        SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        if (str == null) {
            // A null id binds SQL NULL. Because "id = NULL" matches no row, nothing is deleted.
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }
    }

    @Override
    public final Object deleteAllTrails(Continuation<? super Unit> continuation) {
        // Runs the delete on Room's coroutine executor with inTransaction set to true, suspending
        // the caller until the callable finishes and returning Unit on success.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() throws Exception {
                SupportSQLiteStatement statement = TrailDaoImpl.this.deleteAllAdapter.acquire();
                TrailDaoImpl.this.database.beginTransaction();
                try {
                    // Every row is removed in one transaction, and the shared statement is
                    // released in finally.
                    statement.executeUpdateDelete();
                    TrailDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TrailDaoImpl.this.database.endTransaction();
                    TrailDaoImpl.this.deleteAllAdapter.release(statement);
                }
            }
        }, continuation);
    }
}
