/*
 * A chat input bar for one-to-one chats that switches between a text-message mode and a
 * game-invite mode. Its single send button shows a send icon when there is non-blank text or a
 * game is bound, and a game icon otherwise. A click on it either sends the typed text or fires the
 * game-request callback. Callers assign the public lambda properties, which do nothing by default,
 * call bindGameEntity to enter invite mode, and call showGameButton to return to typing.
 */
package app.lanravo.scene.friends.messagelist

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import app.lanravo.R
import app.lanravo.scene.games.list.GameEntity

import com.bumptech.glide.Glide

import kotlin.jvm.JvmOverloads

import obfuscated.ChatInputBinding
import androidx.appcompat.content.res.AppCompatResources
import io.getstream.chat.android.client.ChatClient

class OneToOneMessageInputView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    val binding: ChatInputBinding
    var onGameRequestSendClicked = {}
    var onSendBtnClicked = { message: String -> }
    var onEmojiBtnClicked = {}
    var onGameBtnClicked = {}
    var onCancelGameRequestClicked = {}


    private fun setSendButtonIcon(@DrawableRes drawableRes: Int) {
        binding.apply {
            sendButton.setImageDrawable(AppCompatResources.getDrawable(root.context, drawableRes))
        }
    }

    /**
     * Fills the {{gamename}} and {{username}} placeholders, and with no current chat user the
     * username is empty. Example: for game "Chess" and user "player1", a template such as
     * "{{username}} invites you to {{gamename}}" becomes "player1 invites you to Chess".
     */
    fun buildGameInviteMessage(gameEntity: GameEntity): String {
        val user = ChatClient.instance().getCurrentUser()
        val username = user?.name ?: ""
        return context.getString(R.string.friends_game_invite_message).replace("{{gamename}}", gameEntity.name).replace("{{username}}", username)
    }

    fun bindGameEntity(gameEntity: GameEntity) {
        binding.previewImage.apply {
            Glide.with(binding.root.context)
                    .load(gameEntity.imageUrl)
                    .placeholder(R.drawable.progress_bg)
                    .centerCrop()
                    .into(this)
        }

        binding.statusText.text = buildGameInviteMessage(gameEntity)
        // Hiding the input sends the next send-button click down the game-request path, and
        // INVISIBLE keeps its layout space.
        binding.messageInput.visibility = View.INVISIBLE
        binding.sendIcon.visibility = View.VISIBLE

        setSendButtonIcon(R.drawable.ic_send_message_oto)
    }


    fun showGameButton() {
        binding.messageInput.visibility = View.VISIBLE
        binding.sendIcon.visibility = View.GONE

        // Sets the game icon even if text is left in the input, and the next edit recomputes it.
        setSendButtonIcon(R.drawable.ic_game_button)
    }

    fun setEmojiIcon(@DrawableRes res: Int) {
        binding.emojiButton.setImageResource(res)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {

        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot true adds the inflated layout to this view, and binding must be assigned
        // before the listeners below use it.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.one_to_one_message_input, this, true)

        binding.messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Whitespace-only text counts as empty and shows the game icon.
                setSendButtonIcon(if (editable != null && !editable.isBlank()) R.drawable.ic_send_message_oto else R.drawable.ic_game_button)
            }

        })
        binding.emojiButton.setOnClickListener {
            onEmojiBtnClicked()
        }

        binding.attachmentImage.setOnClickListener {
            onGameBtnClicked()
        }

        binding.sendButton.setOnClickListener {
            // Typed text (the input shown, not blank) is sent as a message; otherwise the button sends the game invite.
            val text = binding.messageInput.text?.toString()
            if (binding.messageInput.visibility == View.VISIBLE && !text.isNullOrBlank()) {
                onSendBtnClicked(text)
            } else {
                onGameRequestSendClicked()
            }
        }
    }
}
