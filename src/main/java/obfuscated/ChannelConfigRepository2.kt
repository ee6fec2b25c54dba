/*
 * Keeps channel configs in a synchronized in-memory map keyed by channel type and mirrors each
 * write to the DAO. Every save updates the map first and then persists the converted domain form,
 * so a failing DAO call leaves the map already changed. Lookups read only the map, which must
 * first be filled by a save or by deleteAll, which loads the stored entities back into it.
 */
package obfuscated

import io.getstream.chat.android.client.models.ChannelConfig
import io.getstream.chat.android.client.models.Command
import io.getstream.chat.android.client.models.Config
import java.util.Collections

internal class ChannelConfigRepository2(
    private val channelConfigDao: ChannelConfigDao
) :
    ChannelConfigRepository {

    /**
     * The synchronized wrapper makes each single call atomic, including putAll; iterating over the
     * map would still need external locking.
     */
    private val channelConfigMap: MutableMap<String, ChannelConfig> = Collections.synchronizedMap(mutableMapOf())

    override suspend fun saveAll(configs: Collection<ChannelConfig>) {
        // associateBy keeps the last config per type, so two inputs with type "messaging" leave
        // only the second one in the map.
        channelConfigMap.putAll(configs.associateBy { it.type })
        channelConfigDao.insertChannelConfigs(configs.map { it.toDomainChannelConfig() })
    }

    override suspend fun save(config: ChannelConfig) {
        channelConfigMap[config.type] = config
        channelConfigDao.insertChannelConfig(config.toDomainChannelConfig())
    }

    override suspend fun deleteAll() {
        // Rebuilds each stored entity and its commands into a ChannelConfig and merges the results
        // into the map by type; map entries with no stored counterpart stay as they are.
        channelConfigMap.putAll(channelConfigDao.getChannelConfigsWithCommands().map { channelConfigEntity ->
            ChannelConfig(
                type = channelConfigEntity.config.type,
                config = Config(
                    channelConfigEntity.config.createdAt,
                    channelConfigEntity.config.updatedAt,
                    channelConfigEntity.config.name,
                    channelConfigEntity.config.connectEvents,
                    channelConfigEntity.config.customEvents,
                    channelConfigEntity.config.markEvents,
                    channelConfigEntity.config.pushNotifications,
                    channelConfigEntity.config.reactionEvents,
                    channelConfigEntity.config.readEvents,
                    channelConfigEntity.config.searchEnabled,
                    channelConfigEntity.config.replies,
                    channelConfigEntity.config.typingEvents,
                    channelConfigEntity.config.uploads,
                    channelConfigEntity.config.urlEnrichment,
                    channelConfigEntity.config.partitionTtl,
                    channelConfigEntity.config.partitionSize,
                    channelConfigEntity.config.automod,
                    channelConfigEntity.config.automodBehavior,
                    channelConfigEntity.config.blocklistBehavior,
                    channelConfigEntity.commands.map {
                        Command(
                            name = it.name,
                            description = it.description,
                            args = it.args,
                            set = it.set,
                        )
                    },
                ),
            )
        }.associateBy { it.type })
    }

    /**
     * Map-only lookup that returns null when nothing was stored under this key.
     */
    override fun getConfig(cid: String): ChannelConfig? = channelConfigMap[cid]
}
