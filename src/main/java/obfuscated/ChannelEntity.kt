/*
 * Room row for one channel, holding its metadata, members, reads, watchers, capabilities and sync
 * status, keyed by a cid built from type and channelId at construction.
 */
package obfuscated

import androidx.room.Entity
import androidx.room.PrimaryKey
import io.getstream.chat.android.offline.repository.domain.channel.member.internal.MemberEntity
import io.getstream.chat.android.offline.repository.domain.channel.userread.internal.ChannelUserReadEntity
import java.util.Date

/**
 * Because cid is declared in the body instead of the constructor, the generated equals, hashCode,
 * toString and copy ignore it, and copy recomputes it from the new type and channelId. For
 * example, type "messaging" with channelId "general" gives "messaging:general".
 */
@Entity(tableName = "channels")
internal data class ChannelEntity(
    val type: String,
    val channelId: String,
    val name: String,
    val image: String,
    val cooldown: Int,
    val createdByUserId: String,
    val frozen: Boolean,
    val hidden: Boolean?,
    val hideMessagesBefore: Date?,
    val members: Map<String, MemberEntity>,
    val memberCount: Int,
    val watcherIds: List<String>,
    val watcherCount: Int,
    val reads: Map<String, ChannelUserReadEntity>,
    val lastMessageAt: Date?,
    val lastMessageId: String?,
    val createdAt: Date?,
    val updatedAt: Date?,
    val deletedAt: Date?,
    val extraData: Map<String, Any>,
    val syncStatus: SyncStatus,
    val team: String,
    val ownCapabilities: Set<String>,
    val membership: MemberEntity?
) {
    /**
     * The full channel ID.
     *
     * It is formatted like "type:channelId".
     */
    @PrimaryKey
    var cid: String = listOf(type, channelId).joinToString(":")
}
