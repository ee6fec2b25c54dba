/*
 * Room table row keyed by user id that stores the active channel ids and optional last-sync and
 * mark-all-read times.
 */
package obfuscated

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
internal data class SyncStateEntity(
    @PrimaryKey
    var userId: String,
    var activeChannelIds: List<String>,
    var lastSyncedAt: Date?,
    var markedAllReadAt: Date?,
)
