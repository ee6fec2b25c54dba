package obfuscated

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow

import app.lanravo.scene.chat.thread.ChatThreadActivity
import app.selravo.R

import io.getstream.chat.android.client.models.Message

/**
 * type selects the branch. 0 expects a Message and a ChatThreadActivity, and any other value
 * expects a ContainerHolder and an UnsupportedViewHolder. Mismatched types throw
 * ClassCastException.
 */
class ReactionClickListener(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val message = first as Message
                val chatThreadActivity = second as ChatThreadActivity
                // A message with a standard reaction gets only a toast, with no analytics and no
                // popup.
                if (MessageUtils.hasStandardReaction(message)) {
                    val alreadyReactedText = chatThreadActivity.getString(R.string.text_you_have_already_reacted_message)
                    if (!StringUtils.isBlank(alreadyReactedText)) {
                        ToastUtils.show(alreadyReactedText, 0, Handler(Looper.getMainLooper()))
                    }
                    return
                }
                // Analytics are recorded only when the popup is actually about to open.
                val chatAnalytics: ChatAnalytics = chatThreadActivity.chatAnalytics
                chatAnalytics.trackMessageItemClick(ChatAnalytics.GroupAction.reaction_btn_1, chatThreadActivity.channelId, chatThreadActivity.channelName, chatThreadActivity.userRole, chatThreadActivity.messageId, "chat_comment")
                // With a null parent, layout params from the root element of the XML are not
                // applied.
                val reactionsView = chatThreadActivity.layoutInflater.inflate(R.layout.layout_reactions_chat, null)
                val binding: LayoutThreadChatBinding = chatThreadActivity.binding
                val anchorView = binding.footerLayout as View
                val popupWindow = PopupWindow(chatThreadActivity)
                popupWindow.setContentView(reactionsView)
                popupWindow.setBackgroundDrawable(DrawableResolver.getDrawable(chatThreadActivity, R.color.transparent))
                val likeEmoji = reactionsView.findViewById<ImageView>(R.id.iv_like_emoji)
                val loveEmoji = reactionsView.findViewById<ImageView>(R.id.iv_love_emoji)
                val laughEmoji = reactionsView.findViewById<ImageView>(R.id.iv_laugh_emoji)
                val cryEmoji = reactionsView.findViewById<ImageView>(R.id.iv_cry_emoji)
                val wowEmoji = reactionsView.findViewById<ImageView>(R.id.iv_wow_emoji)
                likeEmoji.setOnClickListener(LikeReactionListener(popupWindow, chatThreadActivity, message))
                loveEmoji.setOnClickListener(LoveReactionListener(popupWindow, chatThreadActivity, message))
                laughEmoji.setOnClickListener(ReactionMenuClickListener(popupWindow, chatThreadActivity, message))
                cryEmoji.setOnClickListener(ReportClickListener(popupWindow, chatThreadActivity, message))
                wowEmoji.setOnClickListener(WowReactionListener(popupWindow, chatThreadActivity, message))
                // Focusable, so the popup takes input focus while it is shown.
                popupWindow.setFocusable(true)
                val location = IntArray(2)
                anchorView.getLocationOnScreen(location)
                // show the reactions to the left of the anchor
                popupWindow.showAtLocation(anchorView, 0, location[0] - DimensionUtils.dpToPx(160.0f), location[1])
                return
            }

            else -> {
                val containerHolder = first as ContainerHolder
                val viewHolder = second as UnsupportedViewHolder
                // The holder's data must be a MessageItem, or the cast throws before any command
                // is sent.
                containerHolder.commandSender.sendCommand((viewHolder.data as MessageListItem.MessageItem).message, GameCommand.SEND)
                return
            }
        }
    }
}
