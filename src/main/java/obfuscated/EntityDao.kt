/*
 * Room DAO for sync state rows: insert stores a row, and findById returns null when no row has
 * that messageId.
 */
package obfuscated

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
internal interface EntityDao {
    @Insert
    suspend fun insert(job: SyncStateEntity)
    
    @Query("SELECT * FROM syncstateentity WHERE messageId = :id")
    suspend fun findById(id: String): SyncStateEntity?
}
