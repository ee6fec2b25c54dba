/*
 * Room relation that pairs a channel config's inner entity with its command entities.
 */
package obfuscated

import androidx.room.Embedded
import androidx.room.Relation

internal data class ChannelConfigEntity(
    @Embedded val channelConfigInnerEntity: ChannelConfigInnerEntity,
    @Relation val commands: List<CommandEntity>,
)
