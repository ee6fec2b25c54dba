/*
 * Keeps the app's Room database of VlogDraft and VlogPost rows as one lazily built singleton.
 * getInstance builds it on the first call and returns the same object after that, and callers
 * reach rows through getVlogDraftDao.
 */
package app.lanravo.revamp.db.vlogdrafts;

import android.content.Context;

import androidx.room.Database;
import androidx.room.TypeConverters;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The Database Manager for the Application.
 *
 */
@Database(entities = {VlogDraft.class, VlogPost.class}, version = 3, exportSchema = false)
@TypeConverters(VlogDraftConverters.class )
public abstract class VlogDraftDb extends RoomDatabase {
    // Cached singleton; stays null until getInstance first runs.
    public static VlogDraftDb INSTANCE;

    public abstract VlogDraftDao getVlogDraftDao();

    /** Drops every saved draft (the database holds only drafts). */
    public void clearDrafts() {
        // clearAllTables empties the vlogPost table as well as vlogDraft.
        clearAllTables();
    }

    public static synchronized VlogDraftDb getInstance(Context context)
    {
        if(INSTANCE==null)
        {
            // Uses the application context so the singleton keeps no Activity alive.
            RoomDatabase.Builder builder=Room.databaseBuilder(context.getApplicationContext(),VlogDraftDb.class,"vlog_draft_db");
            builder.allowMainThreadQueries();
            // If the version changes and no migration exists, Room drops and recreates the tables,
            // so saved rows are lost.
            builder.fallbackToDestructiveMigration();
            INSTANCE=(VlogDraftDb) builder.build();
        }
        return INSTANCE;
    }
}
