package obfuscated

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.chat.thread.ChatThreadActivity
import app.lanravo.scene.chat.thread.ChatThreadViewModel
import app.selravo.R
import com.vanniktech.emoji.EmojiPopup
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.Reaction
import io.getstream.chat.android.client.utils.Result

/*
 * The thread screen's (ChatThreadActivity) small parts that stood nowhere, written from their callers (the
 * activity, ChatMessageObserver, ReactionClickListener), with the members they call.
 */

/** What the replies adapter tells the screen when a reply is long-pressed (the screen implements it). */
interface MessageActionsListener {
    /** A reply the user may not delete was pressed: the delete action hides. */
    fun setActionMenus(optionsPopup: MessageItemBinding?, reactionPopup: MessageItemBinding3?)

    /** A reply the user may delete was pressed: it becomes the selection and the delete action shows. */
    fun showMessageActions(optionsPopup: MessageItemBinding?, reactionPopup: MessageItemBinding3?, message: Message)
}

/**
 * The thread's replies: the user's own replies on item_chat_comment_me ([MessageItemBinding]), the others' on
 * item_chat_comment_they ([MessageItemBinding3]). A long press selects the reply (its selection layer, `divider`,
 * shows) and hands the row to the screen: own replies, and any reply for a channel owner or moderator
 * ([userRole], the roles of [MemberRole]), may be deleted. [submitList] takes a copy, since the screen hands the
 * same list each time and ListAdapter skips a list it already holds.
 */
class MessagesAdapter(
    private val listener: MessageActionsListener,
    private val userRole: String
) : ListAdapter<Message, MessagesAdapter.ReplyHolder>(ReplyDiff) {

    private var selectedId: String? = null

    class ReplyHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun submitList(list: List<Message>?) {
        super.submitList(list?.toList())
    }

    fun setSelection(message: Message?) {
        selectedId = message?.id
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int =
        if (getItem(position).user.id == ChatClient.instance().getCurrentUser()?.id) OWN else OTHER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyHolder {
        val layout = if (viewType == OWN) R.layout.item_chat_comment_me else R.layout.item_chat_comment_they
        return ReplyHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: ReplyHolder, position: Int) {
        val message = getItem(position)
        val binding = holder.binding
        val selected = message.id == selectedId
        if (binding is MessageItemBinding) {
            binding.bind(message)
            binding.divider.visibility = if (selected) View.VISIBLE else View.GONE
        } else if (binding is MessageItemBinding3) {
            binding.bindMessage(message)
            binding.divider.visibility = if (selected) View.VISIBLE else View.GONE
        }
        binding.executePendingBindings()
        binding.root.setOnLongClickListener {
            selectedId = message.id
            val own = binding as? MessageItemBinding
            val other = binding as? MessageItemBinding3
            own?.divider?.visibility = View.VISIBLE
            other?.divider?.visibility = View.VISIBLE
            if (own != null || userRole == MemberRole.OWNER.roleId || userRole == MemberRole.ADMIN.roleId) {
                listener.showMessageActions(own, other, message)
            } else {
                listener.setActionMenus(own, other)
            }
            true
        }
    }

    private object ReplyDiff : DiffUtil.ItemCallback<Message>() {
        override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean = oldItem == newItem
    }

    private companion object {
        const val OWN = 1
        const val OTHER = 2
    }
}

/** Kind 0: the comment button puts the cursor in the reply input and opens the keyboard. */
class ContentClickListener(private val activity: ChatThreadActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            val input = activity.binding.messageInput.binding.etMessage
            input.requestFocus()
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}

/**
 * "Load more" (shown while the parent counts more replies than are held): loads the thread's replies again from
 * the oldest one held; the screen adds a page only when some of it is new.
 */
class CountClickListener(private val activity: ChatThreadActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.chatThreadViewModel.loadReplies(activity.messageId, activity.messages.firstOrNull()?.id)
    }
}

/** Builds the reply input's emoji popup (on first use, through the screen's lazy). */
class EmojiPopupDelegate(private val activity: ChatThreadActivity) : () -> EmojiPopup {
    override fun invoke(): EmojiPopup =
        EmojiPopup.Builder.fromRootView(activity.binding.root).build(activity.binding.messageInput.binding.etMessage)
}

/** The answer to a reaction sent from the thread: the view model's reaction state. */
class ReactionCallback(private val viewModel: ChatThreadViewModel, private val channelId: String) : (Result<Reaction>) -> Unit {
    override fun invoke(result: Result<Reaction>) {
        if (result.isSuccess) {
            viewModel.reactionState.value = Resource.Success(result.data())
        } else {
            viewModel.reactionState.value = Resource.Failure(result.error().message)
        }
    }
}

/** The reaction popup's like button (position 0 of the popup: like, love, laugh, cry, wow). */
class LikeReactionListener(
    private val window: PopupWindow, private val activity: ChatThreadActivity, private val message: Message
) : View.OnClickListener {
    override fun onClick(view: View?) {
        window.dismiss()
        activity.sendReaction(message, 0, "like")
    }
}

/** The reaction popup's love button (position 1). */
class LoveReactionListener(
    private val window: PopupWindow, private val activity: ChatThreadActivity, private val message: Message
) : View.OnClickListener {
    override fun onClick(view: View?) {
        window.dismiss()
        activity.sendReaction(message, 1, "love")
    }
}

/** The reaction popup's wow button (position 4). */
class WowReactionListener(
    private val window: PopupWindow, private val activity: ChatThreadActivity, private val message: Message
) : View.OnClickListener {
    override fun onClick(view: View?) {
        window.dismiss()
        activity.sendReaction(message, 4, "wow")
    }
}

/**
 * A poll's answers: each row the answer, and once the results show its votes and share of [total]; [selected] is
 * the user's answer. A row tap goes to [listener] with the answer's index.
 */
class PollMessageOptionsAdapter(
    private val options: List<String>,
    private val context: Context,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<PollMessageOptionsAdapter.OptionHolder>() {
    var counts: IntArray = IntArray(options.size)
    var selected: Int = -1
    var showResults: Boolean = false
    var total: Int = 0

    class OptionHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder =
        OptionHolder(TextView(context))

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val answer = options[position]
        holder.text.text = if (showResults) {
            val votes = counts.getOrElse(position) { 0 }
            val share = if (total > 0) votes * 100 / total else 0
            (if (position == selected) "\u2713 " else "") + "$answer  $votes ($share%)"
        } else answer
        holder.text.setOnClickListener { listener(holder.bindingAdapterPosition) }
    }
}

/** Once the results show, a tap on an answer changes nothing. */
object PollOptionClickHandler : (Int) -> Unit {
    override fun invoke(index: Int) {}
}

/**
 * A vote: the answer's key (its MD5 prefix, as [PollMessageHelper] keys the answers) goes to the poll message as
 * the user's reaction; the screen then loads the message again to show the results.
 */
class PollOptionListener(
    private val activity: ChatThreadActivity,
    private val message: Message,
    private val options: List<String>,
    private val channelId: String
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (index !in options.indices) return
        val key = PollMessageHelper(message).md5KeyMap(options).entries.firstOrNull { it.value == index }?.key ?: return
        ChatClient.instance().channel(channelId).sendReaction(Reaction(message.id, key, 1)).enqueue { result ->
            if (result.isSuccess) {
                activity.chatThreadViewModel.loadMessage(channelId, message.id)
            }
        }
    }
}

/** A tap on the parent message's attachment (image, video, file or link) opens it as the screen opens attachments. */
class ImageClickListener(
    private val activity: ChatThreadActivity, private val attachment: Attachment, private val message: Message
) : View.OnClickListener {
    override fun onClick(view: View?) = activity.openAttachment(attachment, message)
}

class VideoClickListener(
    private val activity: ChatThreadActivity, private val attachment: Attachment, private val message: Message
) : View.OnClickListener {
    override fun onClick(view: View?) = activity.openAttachment(attachment, message)
}

class FileClickListener(
    private val activity: ChatThreadActivity, private val attachment: Attachment, private val message: Message
) : View.OnClickListener {
    override fun onClick(view: View?) = activity.openAttachment(attachment, message)
}

/** The file's download button: a file attachment opens by downloading it. */
class FileDownloadClickListener(
    private val activity: ChatThreadActivity, private val attachment: Attachment, private val message: Message
) : View.OnClickListener {
    override fun onClick(view: View?) = activity.openAttachment(attachment, message)
}

/** The file's share button: the file's address goes to the system share sheet. */
class FileShareClickListener(
    private val activity: ChatThreadActivity, private val attachment: Attachment, private val message: Message
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val url = attachment.url ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        activity.startActivity(Intent.createChooser(send, attachment.name ?: url))
    }
}

/** The link preview's tap (the observer's LinkClickListener; that name is Stream's list-view link listener). */
class AttachmentLinkClickListener(
    private val activity: ChatThreadActivity, private val attachment: Attachment, private val message: Message
) : View.OnClickListener {
    override fun onClick(view: View?) = activity.openAttachment(attachment, message)
}
