/*
 * Checks OneToOneMessageInputView on its own, inside a plain Activity. Binding a game puts the bar
 * in invite mode: the status text is built from the connected chat user's name and the game's
 * name, the text input is made INVISIBLE and the send icon VISIBLE, and showGameButton reverses
 * this, with the send icon GONE. The emoji, attachment and send buttons must reach their three
 * callbacks in the order they are clicked.
 */
package app.lanravo.scene.friends.messagelist

import android.app.Activity
import android.view.View
import app.lanravo.scene.games.list.GameEntity
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.models.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OneToOneMessageInputViewTest {
    // one-to-one chat input bar (game invite)
    @Test
    fun aChosenGameBecomesAnInviteFromTheSignedInUserAndTheButtonsReachTheirCallbacks() {
        // The inviter's name in the status text is Neha, the connected chat user, so the
        // connection has to come before bindGameEntity.
        ChatClient.instance().connectUser(User(id = "o2o-neha", name = "Neha")).execute()
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val view = OneToOneMessageInputView(controller.get())
        val clicks = mutableListOf<String>()
        view.onEmojiBtnClicked = { clicks += "emoji" }
        view.onGameBtnClicked = { clicks += "game" }
        view.onGameRequestSendClicked = { clicks += "send" }

        val ludo = GameEntity("g1", "ludo", "", "", "", emptyList(), "Ludo", "", "", true, true)
        view.bindGameEntity(ludo)
        assertEquals("Neha invited you to play Ludo", view.binding.statusText.text.toString())
        assertEquals(View.INVISIBLE, view.binding.messageInput.visibility)
        assertEquals(View.VISIBLE, view.binding.sendIcon.visibility)

        view.binding.emojiButton.performClick()
        view.binding.attachmentImage.performClick()
        view.binding.sendButton.performClick()
        // The attachmentImage click is the one that reaches onGameBtnClicked, so the order of the
        // clicks above gives emoji, game, send.
        assertEquals(listOf("emoji", "game", "send"), clicks)

        view.showGameButton()
        assertEquals(View.VISIBLE, view.binding.messageInput.visibility)
        assertEquals(View.GONE, view.binding.sendIcon.visibility)
        controller.destroy()
    }
}
