package obfuscated

import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity

/** The one-to-one chat input's game button (stood nowhere; written from its caller): the same as the toolbar's. */
class GameBtnClickAction(private val activity: OneToOneMessageListActivity) : () -> Unit {
    override fun invoke() {
        activity.onGameButtonClicked()
    }
}
