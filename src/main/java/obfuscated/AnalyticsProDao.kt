/*
 * Room DAO over the reactions table for inserts, lookups by id or by message, user and type,
 * capped id lists per sync status, and a delete that compares the text after a cid's first colon,
 * so "messaging:abc" is matched as "abc".
 */
package obfuscated

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import java.util.Date

@Dao
interface AnalyticsProDao{

    /**
     * Uses Room's default abort strategy, so a duplicate primary key throws.
     */
    @Insert
    suspend fun insert(reactions: ReactionEntity)

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM reactions WHERE id = :id")
    suspend fun findById(id: Int): ReactionEntity?

    @Query("SELECT id FROM reactions WHERE syncStatus = :syncStatus LIMIT :limit")
    suspend fun findIdsByFilter(syncStatus: SyncStatus, limit: Int): List<Int?>?

    @Query("SELECT * FROM reactions WHERE messageId = :messageId AND userId = :userId and type = :type")
    suspend fun findByKeys(messageId: String, userId: String, type: String): ReactionEntity?

    @Query("DELETE FROM reactions WHERE SUBSTR(cid, INSTR(cid, ':') + 1) IN (SELECT cid FROM channels WHERE channelType= :channelType AND channelId= :channelId AND lastMessageAt < :before)")
    suspend fun deleteBefore(channelType: String, channelId: String, before: Date)
}
