package app.lanravo.revamp.db.analytics

import androidx.room.Dao

/**
 * Room generates the implementation of this interface at build time.
 */
@Dao
interface AnalyticsProDao
