package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageSpotlightModel
import app.selravo.R
import com.bumptech.glide.Glide

/**
 * Written from the TV page (it stood nowhere): the spotlight carousel, one trailer card an item
 * (layout_selravo_tv_page_trailer_item: its thumbnail, and the player the page attaches for video items). The
 * bound cards are kept by position ([viewHolders]) for the page and its trailer handler; a tap runs [onItemClick].
 */
class SpotlightAdapter(private val onItemClick: (SelravoTvPageSpotlightModel) -> Unit) :
    ListAdapter<SelravoTvPageSpotlightModel, SpotlightAdapter.TrailerHolder>(DIFF) {

    val viewHolders = HashMap<Int, ViewDataBinding>()

    inner class TrailerHolder(val binding: LayoutTvPageTrailerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick(currentList[bindingAdapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrailerHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_selravo_tv_page_trailer_item, parent, false)
        return TrailerHolder(LayoutTvPageTrailerItemBinding(null, view))
    }

    override fun onBindViewHolder(holder: TrailerHolder, position: Int) {
        val item = getItem(position)
        viewHolders[position] = holder.binding
        if (item.thumbnailUrl.isNotEmpty()) {
            Glide.with(holder.binding.trailerImage).load(item.thumbnailUrl).into(holder.binding.trailerImage)
        } else {
            Glide.with(holder.binding.trailerImage).clear(holder.binding.trailerImage)
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<SelravoTvPageSpotlightModel>() {
            override fun areItemsTheSame(a: SelravoTvPageSpotlightModel, b: SelravoTvPageSpotlightModel) = a.seriesId == b.seriesId
            override fun areContentsTheSame(a: SelravoTvPageSpotlightModel, b: SelravoTvPageSpotlightModel) = a == b
        }
    }
}
