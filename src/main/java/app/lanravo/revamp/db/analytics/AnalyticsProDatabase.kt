/*
 * Room database that stores AnalyticsProModel rows at schema version 2 and hands out the DAO for
 * them. InstanceHolder.getDatabase builds the database once and caches it in the companion's
 * volatile field, so later calls reuse that one object. An existing version-1 file is upgraded by
 * migration1To2 rather than rebuilt.
 */
package app.lanravo.revamp.db.analytics

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [AnalyticsProModel::class], version = 2)
abstract class AnalyticsProDatabase : RoomDatabase() {
    abstract fun analyticsDao(): AnalyticsProDao

    class InstanceHolder {

        fun getDatabase(context: Context): AnalyticsProDatabase {
            // A cached instance is returned without locking. Otherwise the thread locks on this
            // holder object and builds the database from the application context, so no
            // shorter-lived context is kept alive.
            return instance ?: synchronized(this) {
                // another thread may have built it while this one waited for the lock
                instance?.let { return it }
                val built = Room.databaseBuilder(
                    context.applicationContext,
                    AnalyticsProDatabase::class.java,
                    "analytics_pro_db"
                ).apply {
                    addMigrations(migration1To2)
                }.build()

                instance = built
                built
            }
        }
    }

    companion object {
        @Volatile
        private var instance: AnalyticsProDatabase? = null

        val companion = InstanceHolder()

        /**
         * Each existing row gets an empty string for build_source, because the column is NOT NULL
         * and SQLite needs a default when adding such a column.
         */
        val migration1To2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // build_source column
                database.execSQL("ALTER TABLE 'analytics_pro_db' ADD COLUMN 'build_source' Text NOT NULL DEFAULT ''")
            }
        }

    }
}
