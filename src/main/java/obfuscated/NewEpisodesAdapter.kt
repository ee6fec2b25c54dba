/*
 * Shows a row of episode cards from the list last submitted to it. ListAdapter diffs each new list
 * with DIFF on a background thread before updating the cards. onCreateViewHolder inflates a card
 * and wraps it in an EpisodeHolder. onBindViewHolder fills the card's name and thumbnail from the
 * item at its position. The holder turns a tap into an episodeClick on the callbacks, with the
 * item at its current adapter position.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageEpisodeResponse
import app.selravo.R
import com.bumptech.glide.Glide

/**
 * Written for the TV page (its adapter stood nowhere): the new-episodes row, one card an episode
 * (layout_trelltv_page_episode_item: the episode's name and thumbnail); a tap runs the callbacks' episode click.
 */
class NewEpisodesAdapter(private val callbacks: SeriesItemClickCallbacks) :
    ListAdapter<SelravoTvPageEpisodeResponse, NewEpisodesAdapter.EpisodeHolder>(DIFF) {

    /**
     * The two views are looked up once, when the holder is created, so a rebind only sets their
     * content.
     */
    inner class EpisodeHolder(val binding: LayoutTvPageEpisodeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val name: TextView = binding.root.findViewById(R.id.tv_episode_name)
        val thumbnail: ImageView = binding.root.findViewById(R.id.iv_episode_thumbnail)

        init {
            binding.root.setOnClickListener {
                // The position is NO_POSITION while the item is being removed or the list is being
                // re-laid out; using it as an index into currentList would throw.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                callbacks.episodeClick(currentList[bindingAdapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeHolder {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent is still
        // passed so the card's layout params are applied.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_trelltv_page_episode_item, parent, false)
        return EpisodeHolder(LayoutTvPageEpisodeItemBinding(null, view))
    }

    override fun onBindViewHolder(holder: EpisodeHolder, position: Int) {
        val episode = getItem(position)
        holder.name.text = episode.name
        // Clearing matters because holders are reused: without it, a card with no URL would keep
        // the previous episode's image or receive its pending load.
        if (!episode.thumbnailUrl.isNullOrEmpty()) Glide.with(holder.thumbnail).load(episode.thumbnailUrl).into(holder.thumbnail)
        else Glide.with(holder.thumbnail).clear(holder.thumbnail)
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<SelravoTvPageEpisodeResponse>() {
            // Items match by episodeId, so an episode whose fields changed is redrawn in place
            // instead of being removed and inserted.
            override fun areItemsTheSame(a: SelravoTvPageEpisodeResponse, b: SelravoTvPageEpisodeResponse) = a.episodeId == b.episodeId
            override fun areContentsTheSame(a: SelravoTvPageEpisodeResponse, b: SelravoTvPageEpisodeResponse) = a == b
        }
    }
}
