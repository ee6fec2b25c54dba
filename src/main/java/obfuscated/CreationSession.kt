package obfuscated

/**
 * The current creation's origin (written from DeepLinkHandler2's CREATE route): the deep link that opened the
 * creation screens, if any. One per process.
 */
class CreationSession private constructor() {
    var deepLinkUri: String? = null
    var isFromDeepLink = false

    companion object {
        private val instance = CreationSession()

        @JvmStatic
        fun getInstance(): CreationSession = instance
    }
}
