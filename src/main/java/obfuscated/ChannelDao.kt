/*
 * Room data access for the channels table: reads channel ids and rows, inserts or replaces rows,
 * stamps a channel as deleted, and picks channel ids by sync status.
 */
package obfuscated

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import java.util.Date

@Dao
internal interface ChannelDao {

    @Transaction
    @Query("SELECT cid FROM channels")
    suspend fun getAllChannelIds(): List<String>

    @Query("SELECT * FROM channels WHERE cid IN(:cids)")
    suspend fun findChannelsByIds(cids: List<String>): List<ChannelEntity>

    /**
     * REPLACE overwrites any row with the same cid primary key, so inserting a known channel
     * updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChannels(channels: List<ChannelEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChannel(channel: ChannelEntity)

    /**
     * Only sets deletedAt and keeps the row, unlike deleteChannel.
     */
    @Query("UPDATE channels SET deletedAt = :deletedAt WHERE cid = :cid")
    suspend fun updateDeletedAt(cid: String, deletedAt: Date)

    /**
     * Returns at most limit ids, in no set order because the query has no ORDER BY.
     */
    @Query("SELECT cid FROM channels WHERE syncStatus = :syncStatus LIMIT :limit")
    suspend fun getCidsBySyncStatus(syncStatus: SyncStatus, limit: Int): List<String>

    @Query("SELECT * FROM channels WHERE cid = :cid")
    suspend fun findChannelByCid(cid: String?): ChannelEntity?

    @Query("DELETE FROM channels WHERE cid = :cid")
    suspend fun deleteChannel(cid: String)
}
