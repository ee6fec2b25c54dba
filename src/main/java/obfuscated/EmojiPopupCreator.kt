package obfuscated

import app.lanravo.scene.chat.messagelist.MessageListActivity

class EmojiPopupCreator(
    val activity: MessageListActivity
) : () -> com.vanniktech.emoji.c {

    override fun invoke(): com.vanniktech.emoji.c {
        // Obtain root view from activity binding and build the emoji popup
        val root = activity.binding.root
        // Each call builds a new popup from the activity's root view. Nothing is cached here.
        val builder = com.vanniktech.emoji.c.i(root)

        builder.c = EmojiIconCallback(activity)
        builder.b = EmojiDismissListener(activity)

        // Build the popup for the input field of the message input view
        val editText = activity.messageInputViewBinding.messageInput
        // Built for the inner field of the message input, not the whole input view.
        return builder.a(editText.binding.inputField)
    }
}
