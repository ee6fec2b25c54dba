/*
 * Shows one document message in a chat list, inflating a shared item layout and rearranging it for
 * the user's own messages. The init block sets the side-dependent constraints, bubble background,
 * click and long-click handlers, and an optional movement method once per holder. bind then
 * attaches the data for each item and replaces the previous subscription to the list's update
 * stream. cancelAnimator disposes that subscription, so a recycled holder keeps at most one live
 * one.
 */
package obfuscated

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.selravo.R
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale

public abstract class MessageViewHolder private constructor(
    public final val binding: ItemBinding2, public final val isMine: Boolean,
    public final val messageListInteractions: MessageListUiState,
    textView: TextView?
) : BaseScreen<MessageItem.DocumentItem>(binding.root) {

    public constructor(
        parentView: ViewGroup, isMine: Boolean,
        activity: AppCompatActivity, messageListInteractions: MessageListUiState,
        textView: TextView?
    ) : this(createBinding(parentView), isMine, messageListInteractions, textView)

    public final val dataFlow: EventSubject<ChatEvent2>
    public final val messageBinder: ViewHolderClickListener
    public final val themeTextColor: ViewHolderLongClickListener
    public var disposable: EventSubscription? = null
    /**
     * The pattern gives a 12-hour time with an AM/PM marker, such as 09:05 PM; the English locale
     * fixes the marker text.
     */
    public final val timeFormat: SimpleDateFormat
    init {
        this.timeFormat = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)
        this.dataFlow = messageListInteractions.events
        this.messageBinder = ViewHolderClickListener(this)
        this.themeTextColor = ViewHolderLongClickListener(this)
        // For own messages, the constraints of the share button, profile picture, bubble and time
        // label are rewired. The bubble gets a 10 dp end margin and no start margin. Each params
        // object is set back so that the view picks up the change.
        if (isMine) {
            val layoutParams = this.binding.buttonShareResult.getLayoutParams() as ConstraintLayout.LayoutParams
            layoutParams.u = -1
            layoutParams.s = this.binding.cvMessage.getId()
            this.binding.buttonShareResult.setLayoutParams(layoutParams)
            val layoutParams2 = this.binding.ivProfilePicture.getLayoutParams() as ConstraintLayout.LayoutParams
            layoutParams2.s = -1
            layoutParams2.u = 0
            this.binding.ivProfilePicture.setLayoutParams(layoutParams2)
            val layoutParams3 = this.binding.cvMessage.getLayoutParams() as ConstraintLayout.LayoutParams
            layoutParams3.r = -1
            layoutParams3.t = this.binding.ivProfilePicture.getId()
            layoutParams3.setMarginEnd(MessageUtils.dpToPx(10.0F))
            layoutParams3.setMarginStart(0)
            this.binding.cvMessage.setLayoutParams(layoutParams3)
            val layoutParams4 = this.binding.tvMessageTime.getLayoutParams() as ConstraintLayout.LayoutParams
            layoutParams4.r = -1
            layoutParams4.t = this.binding.cvMessage.getId()
            this.binding.tvMessageTime.setLayoutParams(layoutParams4)
            this.binding.cvMessage.setBackgroundResource(R.drawable.bg_friend_chat_bubble_mine)
        } else {
            this.binding.cvMessage.setBackgroundResource(R.drawable.bg_friend_chat_bubble_theirs)
        }
        this.binding.root.setOnClickListener(FriendMessageClickListener(this))
        // themeTextColor is built earlier in init, so it must be assigned before this listener is
        // attached.
        this.binding.root.setOnLongClickListener(FunctionLongClickListener3(this.themeTextColor))
        // A movement method is installed only when a TextView was supplied.
        if (textView != null) {
            textView.setMovementMethod(SuggestionPresenterBridge(this))
        }
    }

    public final fun applyTextColor(t: TextView) {
        // Own messages use theme_purple and others use scarpa_flow.
        t.setTextColor(ColorResolver.getColor(t.getContext(), if (this.isMine) R.color.theme_purple else R.color.scarpa_flow))
    }

    public open fun bind(holder: MessageItem.DocumentItem, item: MessageListItemPayload?) {
        // Disposing first keeps one subscription per holder when it is rebound during recycling.
        this.disposable?.dispose()
        this.disposable = messageListInteractions.state.updates.subscribe(
            MessageUpdateConsumer(holder, this),
            StreamCallbacks.defaultErrorHandler,
            StreamCallbacks.emptyAction
        ) as EventSubscription
        // The item model pairs the message with this holder's time format for data binding.
        val localDate: MessageItemModel = MessageItemModel(holder.message, this.timeFormat)
        this.binding.setItem(localDate)
        val text = holder.message.user.image
        val context: Context = this.binding.root.getContext()
        // The sender's image is loaded with Glide into the profile picture view, with
        // ic_user_default passed to the builder.
        val imageRequestBuilder = Glide.with(context).load(text).B(R.drawable.ic_user_default) as ImageRequestBuilder
        imageRequestBuilder.into(this.binding.ivProfilePicture)
    }

    public final override fun cancelAnimator() {
        // Releases the update subscription before the base cleanup runs.
        this.disposable?.dispose()
        super.cancelAnimator()
    }

    public companion object {
        @JvmField
        public final val DEFAULT_TYPE: Int = 0
        private final fun createBinding(parentView: ViewGroup): ItemBinding2 {
            // The binding is not attached to the parent, which only supplies the context and
            // layout params.
            val inflate: ItemBinding2 = DataBindingUtil.inflate(LayoutInflater.from(parentView.getContext()), R.layout.friends_message_list_item_container, parentView, false)
            return inflate
        }

        @JvmStatic
        public fun `access$getData`(viewHolder: MessageViewHolder): MessageItem.DocumentItem {
            return viewHolder.getData()
        }

    }
}
