/*
 * Room access to caption_animation_info: read all rows, bulk insert, delete all, and a
 * transactional replace so the clear and insert commit or fail together.
 */
package obfuscated

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import app.lanravo.revamp.db.entities.CaptionAnimationInfo

@Dao
interface CaptionAnimationDao {

    /**
     * Not a suspend function, so it runs synchronously on the caller's thread.
     */
    @Query("SELECT * FROM caption_animation_info")
    fun getAll(): List<CaptionAnimationInfo>

    @Insert
    suspend fun insertAll(captionAnimations: List<CaptionAnimationInfo>)

    @Query("DELETE FROM caption_animation_info")
    suspend fun deleteAll()

    /** Clears the stored entries and inserts the given ones in one transaction. */
    @Transaction
    suspend fun insertAllInTransaction(captionAnimations: List<CaptionAnimationInfo>) {
        // Deleting first leaves only the given list stored.
        deleteAll()
        insertAll(captionAnimations)
    }
}
