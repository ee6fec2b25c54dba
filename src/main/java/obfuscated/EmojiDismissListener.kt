package obfuscated

import app.lanravo.scene.chat.messagelist.MessageListActivity
import app.selravo.R
import com.vanniktech.emoji.listeners.OnEmojiPopupShownListener

/**
 * The group input's emoji popup, once shown (written from EmojiPopupCreator, which sets it beside EmojiIconCallback,
 * the icon's restore on dismiss): the emoji button shows the keyboard icon, tapping it closes the popup again.
 */
class EmojiDismissListener(private val activity: MessageListActivity) : OnEmojiPopupShownListener {
    override fun onEmojiPopupShown() {
        activity.messageInputViewBinding.messageInput.binding.emojiIcon.setImageResource(R.drawable.ic_chat_keyboard)
    }
}
