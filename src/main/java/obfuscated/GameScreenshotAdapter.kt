/*
 * Shows a list of screenshot URL strings, one row each, inflated from item_game_screenshot with
 * the URL set as the binding's text. Items are compared by plain string equality for both identity
 * and content. A resubmitted list with the same URLs therefore causes no rebind, and two equal
 * URLs count as the same item.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.selravo.R

/**
 * The game details screen's screenshots row (item_game_screenshot): one image a screenshot URL.
 */
class GameScreenshotAdapter : ListAdapter<String, GameScreenshotAdapter.ScreenshotViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenshotViewHolder =
        ScreenshotViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_game_screenshot, parent, false))

    override fun onBindViewHolder(holder: ScreenshotViewHolder, position: Int) {
        // executePendingBindings applies the new text immediately rather than on the next frame,
        // so a recycled row does not briefly show its previous URL.
        holder.binding.setText(getItem(position))
        holder.binding.executePendingBindings()
    }

    class ScreenshotViewHolder(val binding: AvatarItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
