/*
 * Message-list row for audio messages. It inflates an audio layout into the shared message
 * container and binds an AudioViewModel built from the message to it. It gives the embedded player
 * view to messageClickConsumer twice: with the message on bind, and alone on cancelAnimator.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.selravo.R
import com.google.android.exoplayer2.ui.PlayerView

/**
 * View holder for audio messages.
 */
internal class MessageAudioViewHolder constructor(
    parentView: ViewGroup,
    isMine: Boolean,
    activity: AppCompatActivity,
    messageListInteractions: MessageListInteractions
) : BaseMessageViewHolder<MessageListItem.MessageItem>(parentView, isMine, activity, messageListInteractions) {

    private val binding: AudioMessageBinding =
        AudioMessageBinding.inflate(LayoutInflater.from(parentView.context))
    private val playerView: PlayerView = binding.audioPlayerView
    private val durationView: TextView = playerView.findViewById(R.id.exo_duration)
    private val playButton: View = playerView.findViewById(R.id.exo_play)
    override val userView: TextView = binding.tvUser
    private val separatorView: TextView = playerView.findViewById(R.id.tv_separator)

    init {
        playerView.i()
        // In ExoPlayer a non-positive timeout means the playback controls never hide on their own.
        playerView.setControllerShowTimeoutMs(-1)
        // Index 0 places the audio layout before the container's existing children.
        itemBinding.messageContainer.addView(binding.root, 0)
        playButton.setOnClickListener(AudioPlayClickListener(this))
    }

    override fun cancelAnimator() {
        // Hands over the player view without a message before the base cleanup runs.
        messageClickConsumer.accept(PlayerItem.PlayerOnlyItem(playerView))
        super.cancelAnimator()
    }

    override fun bindItem(data: MessageListItem.MessageItem, positions: MessagePosition) {
        val audioItem = AudioViewModel(data.message)

        binding.atChat = audioItem
        durationView.text = audioItem.duration

        messageClickConsumer.accept(PlayerItem.MessagePlayerItem(data, playerView))
        // Calls bindMessageItem, not bindItem, so the base binding runs once for the shared
        // message parts.
        super.bindMessageItem(data, positions)
    }
}
