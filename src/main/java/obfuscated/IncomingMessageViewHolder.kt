/*
 * Base view holder for a chat message row built on MessageListItemTheyBinding. The constructor
 * wires the click, long-click, share, comment and reaction listeners. For grouped rows it also
 * rewrites the constraint layout so the bubble sits on the other side, with the share and comment
 * icons beside it. bindData subscribes to selection changes, pushes a MessageItemUiState into the
 * binding and sets the sender label, and cancelAnimator disposes that subscription. Subclasses
 * supply the TextView that receives the label.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.selravo.R
import java.text.SimpleDateFormat
import java.util.Locale

abstract class IncomingMessageViewHolder(
    parentView: ViewGroup,
    isGrouped: Boolean,
    activity: AppCompatActivity,
    messageListInteractions: MessageListUiState,
    messageText: TextView? = null,
    val binding: MessageListItemTheyBinding = MessageListItemTheyBinding.inflate(
        LayoutInflater.from(parentView.context),
        parentView,
        false
    )
) : BaseScreen<MessageListItem.MessageItem>(binding.root) {

    /**
     * Holds the selection subscription from the latest bindData so cancelAnimator can dispose it;
     * it is null until the first bind.
     */
    var disposable: CallbackObserver? = null

    abstract val messageText: TextView
    val messageListInteractions: MessageListUiState = messageListInteractions
    /**
     * Each holder has its own formatter in English 12-hour form, such as 03:07 PM, and passes it
     * to every MessageItemUiState it builds.
     */
    val timeFormat: SimpleDateFormat =
        SimpleDateFormat("hh:mm aa", Locale.ENGLISH)
    val reactionsLiveData: PublishSubject<ChatEvent2> = messageListInteractions.quickActions
    val reactionsSummaryLiveData: PublishSubject<PlayerItem> =
        messageListInteractions.menuActions
    val clickHandler: ClickHandler = ClickHandler(this)
    val longClickHandler: LongClickHandler = LongClickHandler(this)
    val reactionImage: ImageView = binding.ivReaction

    init {
        binding.let { binding ->
            binding.ivComment.setOnClickListener(CommentClickListener(this, 0))

            binding.tvCommentCount.setOnClickListener(HolderClickListener(this, 1))
            if (isGrouped) {
                // Moves the message bubble to the other side and hides the reaction button
                val guideParams = binding.marginMessageItem.layoutParams as ConstraintLayout.LayoutParams
                // Puts the guideline at 20% of the parent width, and the bubble is then anchored
                // to start at that guideline.
                guideParams.guidePercent = 0.2f
                binding.marginMessageItem.layoutParams = guideParams

                val messageParams = binding.cvMessage.layoutParams as ConstraintLayout.LayoutParams
                messageParams.startToStart = binding.marginMessageItem.id
                // 0 is ConstraintLayout's parent id, so the bubble ends at the parent's end with a
                // 20dp margin.
                messageParams.endToEnd = 0
                messageParams.marginEnd = ScreenUtils.dpToPx(20f)
                messageParams.marginStart = 0
                binding.cvMessage.layoutParams = messageParams

                val shareParams = binding.ivShare.layoutParams as ConstraintLayout.LayoutParams
                // -1 clears the start constraint, so the endToStart set below anchors the icon to
                // the bubble's start.
                shareParams.startToEnd = -1
                shareParams.endToStart = binding.cvMessage.id
                shareParams.marginEnd = ScreenUtils.dpToPx(10f)
                shareParams.marginStart = 0
                shareParams.bottomMargin = 0
                binding.ivShare.layoutParams = shareParams

                val commentParams = binding.ivComment.layoutParams as ConstraintLayout.LayoutParams
                commentParams.startToEnd = -1
                commentParams.endToStart = binding.cvMessage.id
                commentParams.bottomToTop = binding.ivShare.id
                commentParams.marginEnd = ScreenUtils.dpToPx(10f)
                commentParams.marginStart = 0
                commentParams.bottomMargin = ScreenUtils.dpToPx(10f)
                binding.ivComment.layoutParams = commentParams

                // Grouped rows hide the reaction image, so its click listener is only attached in
                // the else branch.
                binding.ivReaction.visibility = View.GONE
            } else {
                reactionImage.setOnClickListener(SmallBangClickListener(this, activity))
            }

            binding.root.setOnClickListener(ClickActionListener(this, 0))
            binding.root.setOnLongClickListener(LongClickListener(longClickHandler))
            binding.ivShare.setOnClickListener(ItemClickListener4(this))
            // Uses the constructor's optional messageText, not the abstract property, so no
            // movement method is set when it is null.
            messageText?.movementMethod =
                MessageTextMovementMethod(this)
        }
    }

    override fun cancelAnimator() {
        disposable?.dispose()
        super.cancelAnimator()
    }

    open fun bindData(data: MessageListItem.MessageItem, payload: MessageListItemPayload?) {
        // The subscription is stored so cancelAnimator can dispose it when the holder stops
        // animating.
        disposable = messageListInteractions.messageSelection.selectionChanges
            .subscribe(
                SelectionConsumer(data, this),
                RxDefaults.ON_ERROR_MISSING,
                RxDefaults.EMPTY_ACTION
            ) as CallbackObserver

        val itemUiState = MessageItemUiState(
            data.message,
            timeFormat
        )

        binding.setUiState(itemUiState)

        // Own messages show the localized "you" label; other messages show the display name that
        // MessageItemUiState derives from the message.
        messageText.text = if (data.isMine) {
            messageText.context.getText(R.string.label_you)
        } else {
            itemUiState.displayName
        }
    }

    companion object {
        @JvmField
        val VIEW_TYPE = 0

        @JvmStatic
        fun extractData(holder: IncomingMessageViewHolder) = holder.data
    }
}
