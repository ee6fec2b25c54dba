package obfuscated

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.selravo.R
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.PlayerView
import io.getstream.chat.android.client.models.Attachment

/**
 * The chat media viewer's pages (written from ChatMediaActivity): one full-screen page an attachment. An
 * image shows the image; a video shows its thumbnail and a play button, which hands the video's URL, the page's
 * player view, the play button and the thumbnail to [playVideo]. A tap on a page runs [action] (the screen toggles
 * its top bar). [channelId] is the chat the media belongs to.
 */
class ActionHolder(
    val action: () -> Unit,
    private val context: Context,
    private val playVideo: (String, PlayerView, ImageView, ImageView) -> Unit,
    val channelId: String
) : ListAdapter<Attachment, ActionHolder.MediaViewHolder>(SAME_ATTACHMENT) {

    class MediaViewHolder(binding: ItemContainerChatMediaBinding) : RecyclerView.ViewHolder(binding.root) {
        val image: ImageView = itemView.findViewById(R.id.iv_media)
        val playerView: PlayerView = itemView.findViewById(R.id.player_view)
        val thumbnail: ImageView = itemView.findViewById(R.id.iv_thumbnail)
        val play: ImageView = itemView.findViewById(R.id.iv_play)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder =
        MediaViewHolder(ItemContainerChatMediaBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        val attachment = getItem(position)
        holder.itemView.setOnClickListener { action.invoke() }
        if (attachment.isVideo()) {
            holder.image.visibility = View.GONE
            holder.playerView.visibility = View.VISIBLE
            holder.thumbnail.visibility = View.VISIBLE
            holder.play.visibility = View.VISIBLE
            Glide.with(context).load(attachment.thumbUrl).into(holder.thumbnail)
            val url = attachment.assetUrl ?: attachment.url
            holder.play.setOnClickListener {
                if (url != null) playVideo(url, holder.playerView, holder.play, holder.thumbnail)
            }
        } else {
            holder.image.visibility = View.VISIBLE
            holder.playerView.visibility = View.GONE
            holder.thumbnail.visibility = View.GONE
            holder.play.visibility = View.GONE
            Glide.with(context).load(attachment.imageUrl ?: attachment.thumbUrl).into(holder.image)
        }
    }

    companion object {
        val SAME_ATTACHMENT = object : DiffUtil.ItemCallback<Attachment>() {
            override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment): Boolean = oldItem === newItem
            override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment): Boolean = oldItem == newItem
        }
    }
}
