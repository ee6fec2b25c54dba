package obfuscated

import android.content.Context
import android.view.View
import android.view.ViewGroup
import io.getstream.chat.android.client.models.Channel
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.ui.message.list.adapter.MessageListItemViewHolderFactory
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The one-to-one chat's message rows (stood nowhere; written from its caller): Stream's plain rows; a tap on a row
 * selects its message and sends the selection on [events] (the screen's handler takes game invites from there).
 * [activeMessage] is the screen's active-message state and [channelInfo] gives the loaded channel.
 */
class MessageViewHolderFactory(
    private val context: Context,
    private val activeMessage: ActiveMessageState,
    private val channelInfo: () -> Pair<Channel, Boolean>
) : MessageListItemViewHolderFactory() {
    private val subject = PublishSubject.create<MessageListAction>()
    val events: Observable<MessageListAction> = subject.hide()

    override fun createView(parent: ViewGroup, message: Message): View =
        super.createView(parent, message).apply {
            setOnClickListener { subject.onNext(MessageListAction.MessageSelected(MessageItem(message))) }
        }
}
