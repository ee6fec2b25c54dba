// Stand-in for Stream Chat offline's per-client state store (an offline-plugin internal, called here under a
// rewritten name; not served). create() gives the store of the running client, made on first use and kept as
// [instance] until logout clears it (UserLogoutAction sets instance = null).
package obfuscated

class ChannelSyncStore {
    companion object {
        @Volatile
        @JvmStatic
        var instance: ChannelSyncStore? = null

        @JvmStatic
        fun create(): ChannelSyncStore = instance ?: synchronized(this) {
            instance ?: ChannelSyncStore().also { instance = it }
        }
    }
}
