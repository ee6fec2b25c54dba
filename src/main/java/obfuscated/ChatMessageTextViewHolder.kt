/*
 * View holder for text messages. The short constructor inflates its own binding, and init inserts
 * that binding at the front of the base holder's container. bindItem fills the binding before the
 * base class binds the rest.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

class ChatMessageTextViewHolder private constructor(
    parentView: ViewGroup,

    isMine: Boolean,
    activity: AppCompatActivity,

    messageListInteractions: MessageListUiState,
    val textBinding: ItemBindingBase,
) : BaseMessageViewHolder(
    parentView,

    isMine,
    activity,

    messageListInteractions,
    textBinding.titleView,
) {

    val userNameView: TextView = textBinding.tvUser

    constructor(
        parentView: ViewGroup,

        isMine: Boolean,
        activity: AppCompatActivity,

        messageListInteractions: MessageListUiState
    ) : this(
        parentView,

        isMine,
        activity,

        messageListInteractions,
        ItemBindingBase.inflate(LayoutInflater.from(parentView.context)),
    )

    init {
        // Index 0 puts the text layout ahead of views already in container.
        binding.container.addView(textBinding.root, 0)
    }

    override fun bindItem(
        item: MessageListItem,
        payload: MessageListItemPayload?
    ) {
        // Any item other than MessageItem fails this cast with ClassCastException.
        val messageItem = item as MessageListItem.MessageItem
        textBinding.setItem(MessageTextItem(messageItem.message))
        super.bindData(messageItem, payload)
    }

    override fun getMessageText(): TextView {
        return userNameView
    }
}
