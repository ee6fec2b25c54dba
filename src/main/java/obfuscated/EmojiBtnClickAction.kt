package obfuscated

import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity

/** The one-to-one chat input's emoji button (stood nowhere; written from its caller): opens or closes the emoji popup. */
class EmojiBtnClickAction(private val activity: OneToOneMessageListActivity) : () -> Unit {
    override fun invoke() {
        activity.emojiPopup.toggle()
    }
}
