/*
 * Builds one object that implements Marker8 and sixteen further interfaces through Kotlin class
 * delegation. Each interface's calls are forwarded to the constructor argument named in its by
 * clause, so all behaviour lives in those sixteen objects. The parameter names don't match the
 * interface names, so check the by clause before swapping an implementation. If two delegated
 * interfaces declared the same member, Kotlin would require an explicit override in this class.
 */
package obfuscated

import io.getstream.chat.android.client.models.User

class DelegatingChatApi(
    private val messageApi: ChannelSyncer,
    private val memberApi: ChatRepository3,
    private val eventApi: MessageRepository,
    private val searchApi: SearchApi,
    private val reactionApi: MessageUpdater,
    private val userApi: ContentMarker,
    private val channelApi: Marker14,
    private val pollApi: PollApi,
    private val threadApi: ReactionHandler,
    private val attachmentApi: AttachmentApi,
    private val stateApi: MessageWriter,
    private val cacheApi: CacheApi,
    private val syncApi: MessageUpdater2,
    private val draftApi: MemberLoader,
    private val notificationApi: AnalyticsSender2,
    private val moderationApi: ChatRepository,
    activeUser: User,
) : Marker8,
    ChannelSyncer by messageApi,
    ChatRepository3 by memberApi,
    MessageRepository by eventApi,
    SearchApi by searchApi,
    MessageUpdater by reactionApi,
    ContentMarker by userApi,
    Marker14 by channelApi,
    PollApi by pollApi,
    ReactionHandler by threadApi,
    AttachmentApi by attachmentApi,
    MessageWriter by stateApi,
    CacheApi by cacheApi,
    MessageUpdater2 by syncApi,
    MemberLoader by draftApi,
    AnalyticsSender2 by notificationApi,
    ChatRepository by moderationApi {
    /**
     * Stores the user passed at construction; it is read-only and comes from no delegate.
     */
    val activeUser: User = activeUser
}
