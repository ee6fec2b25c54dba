package obfuscated

import io.getstream.chat.android.client.models.ChannelConfig

/**
 * Represents a repository which contains [ChannelConfig]s.
 */
public interface ChannelConfigRepository {

    /**
     * Saves all configs.
     *
     * @param configs The configs to save.
     */
    public suspend fun saveAll(configs: Collection<ChannelConfig>)

    /**
     * Saves a config.
     *
     * @param config The config to save.
     */
    public suspend fun save(config: ChannelConfig)

    /**
     * Removes all configs.
     */
    public suspend fun deleteAll()

    /**
     * Gets a config by its channel type.
     *
     * @param channelType The channel type of the config.
     */
    public fun getConfig(channelType: String): ChannelConfig?
}
