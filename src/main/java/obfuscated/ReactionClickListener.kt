/*
 * Dispatches a click by the type code it was built with, and handles only type 0. That branch
 * either posts a notice that the message already has a reaction, or opens a popup of five reaction
 * icons beside the thread's footer. The first and second fields are untyped and are cast inside
 * the branch.
 */
package obfuscated

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat

import app.lanravo.scene.chat.thread.ChatThreadActivity
import app.selravo.R

import io.getstream.chat.android.client.models.Message

/**
 * type 0 expects a Message and a ChatThreadActivity (the thread's reaction button). The other types' case (a
 * ContainerHolder and an UnsupportedViewHolder) stands in ContainerCommandClickListener.
 */
class ReactionClickListener(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val type: Int
) : View.OnClickListener {

    /**
     * Any type other than 0 matches no branch, so the click does nothing here.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Both casts are unchecked, so a mismatched pair throws ClassCastException only
                // when the view is clicked.
                val message = first as Message
                val chatThreadActivity = second as ChatThreadActivity
                // A message that already has a standard reaction gets no popup and no analytics
                // event.
                if (ChatExtensionsKt.hasStandardReaction(message)) {
                    val alreadyReactedText = chatThreadActivity.getString(R.string.text_you_have_already_reacted_message)
                    // A blank string resource posts nothing, but the method still returns without
                    // showing the popup.
                    if (!alreadyReactedText.isBlank()) {
                        ToastUtils.postNotification(alreadyReactedText, 0, Handler(Looper.getMainLooper()))
                    }
                    return
                }
                // The click is tracked before the popup is built, so it is logged even if
                // inflation or display fails.
                val chatAnalytics: GroupEventTracker = chatThreadActivity.chatAnalytics
                chatAnalytics.trackMessageItemClick(GroupEventTracker.GroupAction.reaction_btn_1, chatThreadActivity.channelId, chatThreadActivity.channelName, chatThreadActivity.userRole, chatThreadActivity.messageId, "chat_comment")
                // Inflated with a null parent, so the layout root's own layout params are not
                // applied.
                val reactionsView = chatThreadActivity.layoutInflater.inflate(R.layout.layout_reactions_chat, null)
                val binding: MessageListItemBinding = chatThreadActivity.binding
                // The popup is placed relative to the binding's footer, not to the view that was
                // clicked.
                val anchorView = binding.footerLayout as View
                val popupWindow = PopupWindow(chatThreadActivity)
                popupWindow.setContentView(reactionsView)
                popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(chatThreadActivity, R.color.transparent))
                val likeEmoji = reactionsView.findViewById<ImageView>(R.id.iv_like_emoji)
                val loveEmoji = reactionsView.findViewById<ImageView>(R.id.iv_love_emoji)
                val laughEmoji = reactionsView.findViewById<ImageView>(R.id.iv_laugh_emoji)
                val cryEmoji = reactionsView.findViewById<ImageView>(R.id.iv_cry_emoji)
                val wowEmoji = reactionsView.findViewById<ImageView>(R.id.iv_wow_emoji)
                // All five listeners share the same popup, activity and message. The laugh icon
                // goes to ReactionMenuClickListener and the cry icon to ReportClickListener.
                likeEmoji.setOnClickListener(LikeReactionListener(popupWindow, chatThreadActivity, message))
                loveEmoji.setOnClickListener(LoveReactionListener(popupWindow, chatThreadActivity, message))
                laughEmoji.setOnClickListener(ReactionMenuClickListener(popupWindow, chatThreadActivity, message))
                cryEmoji.setOnClickListener(ReportClickListener(popupWindow, chatThreadActivity, message))
                wowEmoji.setOnClickListener(WowReactionListener(popupWindow, chatThreadActivity, message))
                // This is set before showAtLocation because PopupWindow applies focusability when
                // it is shown.
                popupWindow.isFocusable = true
                val location = IntArray(2)
                // Fills index 0 with the footer's screen x and index 1 with its screen y.
                anchorView.getLocationOnScreen(location)
                // show the reactions to the left of the anchor
                popupWindow.showAtLocation(anchorView, 0, location[0] - ToastUtils.dpToPx(160.0f), location[1])
                return
            }

            // The other types' case (another version's ContainerHolder/UnsupportedViewHolder row) stands in
            // ContainerCommandClickListener.
        }
    }
}
