package obfuscated

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.lanravo.revamp.db.entities.FilterInfo

/**
 * The camera's filter list (filter_info), cached from the filter config so the editor's filter
 * screen can list it offline.
 */
@Dao
interface FilterInfoDao {

    @Query("SELECT * FROM filter_info")
    fun getAll(): List<FilterInfo>

    /** Each config fetch stores the whole list again; a filter already stored is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(filters: List<FilterInfo>)
}
