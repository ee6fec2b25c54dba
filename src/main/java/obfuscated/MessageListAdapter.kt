/*
 * Picks and creates message-list view holders. getItemViewType maps each item to a number, and
 * onCreateViewHolder builds the matching holder or defers to the base adapter. Other users'
 * messages use 5–12 and one's own messages use 13–20, with the same holder classes told apart by a
 * boolean. The init block shares two subjects between one MessageListUiState and two public
 * observables.
 */
package obfuscated

import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message

class MessageListAdapter(
    private val activity: AppCompatActivity,
    messageSelection: ActiveMessageState,
    isDraftMessage: Function0<Pair<Channel, Boolean>>
) : ListAdapterBase() {

    /**
     * Observable views of the subjects passed to the selection handler as its third and fourth
     * arguments.
     */
    val messageSelectionState: DurationObservable<Message>
    val activeMessageState: DurationObservable<Message>
    private val attachmentRegistry = MimeIconMapper()
    /**
     * One instance shared by all holders that take it, so they act on the same subjects.
     */
    private val selectionHandler: MessageListUiState

    /**
     * The subjects are created first so the handler and the public observables wrap the same
     * instances.
     */
    init {
        val messageSelectionSubject = PublishSubject<Message>()
        messageSelectionState = DurationObservable(messageSelectionSubject)
        val activeMessageSubject = PublishSubject<Message>()
        activeMessageState = DurationObservable(activeMessageSubject)
        selectionHandler = MessageListUiState(
            messageSelection,
            isDraftMessage,
            messageSelectionSubject,
            activeMessageSubject
        )
    }



    /**
     * Types 3 and 4 are the only ones built without the handler, and types 8 and 16 also get the
     * icon mapper.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseScreen<out MessageListItem>  =  when (viewType) {
        3 -> DeletedMessageViewHolder(parent)
        4 -> DateSeparatorViewHolder(parent)
        // Types 5–12 pass false as the second argument.
        5 -> ImageMessageViewHolder(parent, false,activity, selectionHandler)
        6 -> LinkPreviewViewHolder(parent, false,activity, selectionHandler)
        7 -> VideoMessageViewHolder(parent, false,activity, selectionHandler)
        8 -> DocumentMessageViewHolder(parent, false,activity, attachmentRegistry, selectionHandler)
        9 -> MessageAudioViewHolder(parent, false,activity, selectionHandler)
        10 -> InternalLinkViewHolder(parent, false,activity, selectionHandler)
        11 -> ChatMessageTextViewHolder(parent, false,activity, selectionHandler)
        12 -> PollMessageViewHolder(parent, false,activity, selectionHandler)
        // Own-message counterparts of 5–12, each exactly 8 higher, passing true.
        13 -> ImageMessageViewHolder(parent, true,activity, selectionHandler)
        14 -> LinkPreviewViewHolder(parent, true,activity, selectionHandler)
        15 -> VideoMessageViewHolder(parent, true,activity, selectionHandler)
        16 -> DocumentMessageViewHolder(parent, true,activity, attachmentRegistry, selectionHandler)
        17 -> MessageAudioViewHolder(parent, true,activity, selectionHandler)
        18 -> InternalLinkViewHolder(parent, true,activity, selectionHandler)
        19 -> ChatMessageTextViewHolder(parent, true,activity, selectionHandler)
        20 -> PollMessageViewHolder(parent, true,activity, selectionHandler)
        else -> super.onCreateViewHolder(parent, viewType)
    }

    /**
     * A deleted message takes precedence over everything else. Ownership then picks the range, and
     * only the first attachment decides the type. Example: another user's message whose first
     * attachment is a video gives 7, while the same message of one's own gives 15.
     */
    override fun getItemViewType(item: MessageListItem): Int {
        return when(item){
            is MessageListItem.DateSeparatorItem -> 4
            is MessageListItem.MessageItem -> {
                item.message.run {
                    when{
                        isDeleted(this) -> 3
                        item.isMine -> {
                            // System messages and messages without attachments skip the attachment
                            // checks but can still be polls.
                            if(isNotSystemMessage(this) && attachments.isNotEmpty()){
                                when{
                                    // Because the internal-link check comes before the generic
                                    // link check, an attachment that passes both gives 18, not 14.
                                    isImage(attachments[0]) -> 13
                                    isInternalLink(attachments[0]) -> 18
                                    isLink(attachments[0]) -> 14
                                    isVideo(attachments[0]) -> 15
                                    isFile(attachments[0]) -> 16
                                    isAudio(attachments[0]) -> 17
                                    // Reached only when the first attachment matches none of the
                                    // media checks.
                                    isPollMessage(item.message) -> 20
                                    else -> 19
                                }
                            } else if(isPollMessage(item.message)){
                                20
                            } else 19
                        }
                        // Mirrors the own-message branch with values 8 lower.
                        !item.isMine -> {
                            if(isNotSystemMessage(this) && attachments.isNotEmpty()){
                                when{
                                    isImage(attachments[0]) -> 5
                                    isInternalLink(attachments[0]) -> 10
                                    isLink(attachments[0]) -> 6
                                    isVideo(attachments[0]) -> 7
                                    isFile(attachments[0]) -> 8
                                    isAudio(attachments[0]) -> 9
                                    isPollMessage(item.message) -> 12
                                    else -> 11
                                }
                            } else if(isPollMessage(item.message)){
                                12
                            } else 11
                        }
                        else -> super.getItemViewType(item)
                    }
                }
            }
            else -> super.getItemViewType(item)
        }
    }
}
