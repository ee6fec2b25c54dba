/*
 * Room access for queued analytics rows. Callers insert events, read them back in batches of up to
 * twenty, then delete the rows they have handled.
 */
package app.lanravo.revamp.db.analytics

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AnalyticsProDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAnalytics(model: AnalyticsProModel)

    /** The pending creation events, at most 20 a batch. */
    @Query("SELECT * FROM analytics_pro_db LIMIT 20")
    fun getAnalyticsEvents(): List<AnalyticsProModel>

    /**
     * Rows are matched by primary key, so passing back a batch from getAnalyticsEvents removes
     * exactly those rows.
     */
    @Delete
    fun delete(vararg models: AnalyticsProModel)
}
