/*
 * Room database at version 10 holding font, caption animation and filter rows, with five DAO
 * accessors. DatabaseProvider.getDatabase builds it once through the companion's provider and
 * caches it in a volatile field, guarded by a shared lock object. buildDatabase registers the
 * migrations. When no chain of them reaches version 10, it falls back to dropping and recreating
 * the tables.
 */
package app.lanravo.revamp.db.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import app.lanravo.revamp.db.entities.CaptionAnimationInfo
import app.lanravo.revamp.db.entities.FilterInfo
import app.lanravo.revamp.db.entities.FontInfo

import obfuscated.CaptionAnimationDao
import obfuscated.ComcaptionAssetDao
import obfuscated.FilterInfoDao
import obfuscated.FontDao
import obfuscated.TrailDao

@Database(
    entities = [FontInfo::class, CaptionAnimationInfo::class, FilterInfo::class],
    version = 10
)
@TypeConverters
abstract class AppDatabase : RoomDatabase() {
    abstract fun locationDao(): FontDao
    abstract fun channelDao(): FilterInfoDao
    abstract fun selravoDao(): CaptionAnimationDao
    abstract fun comcaptionAssetDao(): ComcaptionAssetDao
    abstract fun trailDao(): TrailDao


    class DatabaseProvider {
        fun getDatabase(context: Context): AppDatabase {
            // The volatile field is read into a local and checked again under the lock. That way
            // only the first caller builds the database, and every later call skips locking.
            var i = instance
            if (i == null) {
                synchronized(lock) {
                    i = instance
                    if (i == null) {
                        // The build goes through the companion's provider rather than this object.
                        // Every DatabaseProvider therefore ends up with the same cached database.
                        i = provider.buildDatabase(context)
                        instance = i
                    }
                }
            }
            // The value is non-null here because both branches either found or assigned an
            // instance.
            return i!!
        }

        fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "SelravoApplicationDatabase.db"
            ).apply {
                addMigrations(migration2To4)
                addMigrations(migration3To4)
                addMigrations(migration6To7)
                addMigrations(migration7To9)
                addMigrations(migration9To10)
                fallbackToDestructiveMigration()
            }.build()

        }

    }

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        private val lock = Any()
        val provider = DatabaseProvider()

        val migration3To4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // There is no IF EXISTS, so this step throws if watch_response_table is missing.
                database.execSQL("DROP TABLE watch_response_table")

                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS trail_model_table (id INTEGER, userDetails TEXT, trailDetails TEXT, comments TEXT, shouldShow INTEGER DEFAULT(0), campaigns TEXT, isDownloaded INTEGER NOT NULL DEFAULT(0), PRIMARY KEY(id))"
                )
            }
        }
        /**
         * Coming from 2, the trail table is created directly, and the drop done in the 3→4 step is
         * skipped.
         */
        val migration2To4 = object : Migration(2, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS trail_model_table (id INTEGER, userDetails TEXT, trailDetails TEXT, comments TEXT, shouldShow INTEGER DEFAULT(0), campaigns TEXT, isDownloaded INTEGER NOT NULL DEFAULT(0), PRIMARY KEY(id))"
                )
            }
        }
        val migration6To7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE Analytics")
            }
        }
        val migration7To9 = object : Migration(7, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS trending_channel")
                // The default sortingOrder, 2147483647, equals Int.MAX_VALUE.
                database.execSQL("CREATE TABLE IF NOT EXISTS trending_channel (cid TEXT NOT NULL, sortingOrder INTEGER NOT NULL DEFAULT(2147483647), PRIMARY KEY(cid))")
            }
        }
        val migration9To10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // These columns match FilterInfo's fields: UUID, name, thumbnail, type and
                // intensity.
                database.execSQL("CREATE TABLE IF NOT EXISTS filter_info (UUID TEXT NOT NULL, name TEXT NOT NULL, thumbnail TEXT NOT NULL, type TEXT NOT NULL, intensity INTEGER NOT NULL, PRIMARY KEY(UUID))")
            }
        }
    }

}
