/*
 * Shows reaction items in a RecyclerView as square icon cells whose side is itemWidth pixels.
 * ItemDiffCallback drives list updates. onCreateViewHolder inflates a binding and sizes the cell.
 * onBindViewHolder stores the item on the holder and sets its drawable. A click listener built
 * from the holder handles taps.
 */
package obfuscated

import android.view.ViewGroup
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

public class ReactionsAdapter
    constructor(@Px val itemWidth: Int, val reactionClickListener: StringCallback) :
    androidx.recyclerview.widget.ListAdapter<ReactionItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ReactionViewHolder.
        val reactionHolder = holder as ReactionViewHolder
        val item = getItem(position)
        // Replaces any item left from an earlier bind when the row is recycled.
        reactionHolder.item = item
        reactionHolder.binding.icon.setImageDrawable(item.drawable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ReactionItemBinding =
            ReactionItemBinding.inflate(ChatResolveUtils.inflaterFor(parent), parent, false)
        return ReactionViewHolder(binding, itemWidth, reactionClickListener)
    }

    internal class ReactionViewHolder
        constructor(
            val binding: ReactionItemBinding,
            @Px itemWidth: Int,
            val reactionClickListener: StringCallback,
        ) : RecyclerView.ViewHolder(binding.root) {
            // Null until the holder is first bound.
            var item: ReactionItem? = null

            init {
                with(itemView) {
                    // The root is inflated with its parent but not attached, so it carries
                    // parent-supplied params; the cast assumes they are MarginLayoutParams.
                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.width = itemWidth
                    // Using the same value for width and height makes the cell square.
                    layoutParams.height = itemWidth
                    setLayoutParams(layoutParams)
                    itemView.setOnClickListener(ClickDispatchListener(this@ReactionViewHolder, 1))
                }
            }

            companion object {
                const val VIEW_TYPE = 0
            }
        }
}
