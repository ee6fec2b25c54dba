package obfuscated

/** Settings of the chat offline plugin (OfflinePluginFactory reads them). */
class ChatSettings(
    val backgroundSyncEnabled: Boolean,
    val userPresence: Boolean,
    val persistenceEnabled: Boolean,
    val uploadNetworkType: RoamingState,
    val useSequentialEventHandler: Boolean = false,
)
