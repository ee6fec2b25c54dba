/*
 * Shows a list of GameEntity rows in a RecyclerView, each bound through a data-binding layout.
 * ListAdapter diffs each new list with GameDiffCallback, so only rows that changed are rebound.
 * Every holder gets a GameItemClickListener2, built from that holder and this adapter, when the
 * holder is created.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.games.list.GameEntity

class GameListAdapter2(
    val onItemClick: (GameEntity) -> Unit
) :
    ListAdapter<GameEntity, GameListAdapter2.GameViewHolder>(diffCallback) {

    companion object {
        /**
         * One shared callback instance serves every adapter, which works because it holds no
         * state.
         */
        val diffCallback = GameDiffCallback()
    }

    var lastSelected: GameEntity? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder =
        GameViewHolder(
            ItemFriendsGameListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setGame(item)
        // Applies the new game at once so a recycled row does not briefly show its previous item.
        holder.binding.executePendingBindings()
    }

    fun clearSelection() {
        // Changes only items in the current list, and only where isSelected is non-null; no notify
        // call is made here.
        currentList.forEach {
            it.isSelected?.set(false)
        }
    }

    inner class GameViewHolder(val binding: ItemFriendsGameListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(GameItemClickListener2(this, this@GameListAdapter2))
        }
    }

    class GameDiffCallback : DiffUtil.ItemCallback<GameEntity>() {

        override fun areItemsTheSame(
            oldItem: GameEntity,
            newItem: GameEntity
        ): Boolean = oldItem.code == newItem.code

        /**
         * Only url, imageUrl and name count as contents: for example, the same code with a changed
         * name rebinds the row, while changes to other fields do not.
         */
        override fun areContentsTheSame(
            oldItem: GameEntity,
            newItem: GameEntity
        ): Boolean = oldItem.url == newItem.url &&
                oldItem.imageUrl == newItem.imageUrl &&
                oldItem.name == newItem.name
    }
}
