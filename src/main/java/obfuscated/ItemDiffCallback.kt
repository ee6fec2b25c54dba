/*
 * Compares reaction items for DiffUtil: an equal id means the same item, and full equality means
 * its content is unchanged.
 */
package obfuscated

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback :
    DiffUtil.ItemCallback<ReactionItem>() {
  override fun areItemsTheSame(
    oldItem: ReactionItem,
    newItem: ReactionItem
  ): Boolean {
    return oldItem.id == newItem.id
  }

  override fun areContentsTheSame(
    oldItem: ReactionItem,
    newItem: ReactionItem
  ): Boolean {
    return oldItem == newItem
  }
}
