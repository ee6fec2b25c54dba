package obfuscated

import app.lanravo.scene.chat.messagelist.MessageListActivity

class EmojiPopupCreator(
    val activity: MessageListActivity
) : () -> com.vanniktech.emoji.EmojiPopup {

    override fun invoke(): com.vanniktech.emoji.EmojiPopup {
        // Obtain root view from activity binding and build the emoji popup
        val root = activity.binding.root
        // Each call builds a new popup from the activity's root view. Nothing is cached here.
        val builder = com.vanniktech.emoji.EmojiPopup.Builder.fromRootView(root)

        builder.setOnEmojiPopupDismissListener { EmojiIconCallback(activity).invoke() }
        builder.setOnEmojiPopupShownListener(EmojiDismissListener(activity))

        // Build the popup for the input field of the message input view
        val editText = activity.messageInputViewBinding.messageInput
        // Built for the inner field of the message input, not the whole input view.
        return builder.build(editText.binding.etMessage)
    }
}
