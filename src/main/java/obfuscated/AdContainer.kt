/*
 * Declares callback contracts for ad playback. A container exposes its location, ad break and
 * settings, and it takes an observer and a session factory. The factory builds an AdSession for
 * each break and pod. Sessions and pod listeners report start, result, error, replacement and
 * completion, and they can create further sessions.
 */
package obfuscated

interface AdContainer {
    fun setObserver(observer: AdObserver)
    fun setSessionFactory(sessionFactory: AdSessionFactory)
    val location: String
    val adBreak: ClassId
    val settings: AdSettings
    interface AdObserver
    interface AdSessionFactory {
        fun onAdBreakStart()
        fun createSession(adBreak: ClassId, adPod: SourceInfo): AdSession?
    }

    interface AdSession {
        fun onSessionStart()
        fun onAdResult(id: ChannelMember?, adSessionObject: Any?)
        fun onAdError(id: ChannelMember, reason: ArrayTypeName)
        fun onAdReplaced(parentId: ChannelMember, replacedId: ClassId, replacementId: ChannelMember)
        fun resolveAd(adId: ChannelMember): AdPodListener?
        fun createChildSession(parentId: ChannelMember, adId: ClassId): AdSession?
    }

    interface AdPodListener {
        fun createSession(adBreak: ClassId): AdSession?
        fun onStart()
        fun onResult(adSessionObject: Any?)
        fun onError(reason: ArrayTypeName)
        fun onComplete(pod: ClassId, adBreakDurationMs: ChannelMember)
    }

    /**
     * Adds no members of its own and only marks a factory as this subtype.
     */
    interface ExtendedAdSessionFactory : AdSessionFactory
}
