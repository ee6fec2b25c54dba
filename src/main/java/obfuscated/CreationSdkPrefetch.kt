package obfuscated

import io.reactivex.functions.Consumer

/**
 * Run by the home screen's timer when the handshake enables the creation SDK prefetch: starts
 * installing the video editor module ("meishesdk") in the background, so it is there when the user
 * creates.
 */
class CreationSdkPrefetch private constructor() : Consumer<Long> {
    override fun accept(tick: Long) {
        ModuleInstallHelper.installModule("meishesdk")
    }

    companion object {
        @JvmField
        val INSTANCE = CreationSdkPrefetch()
    }
}
