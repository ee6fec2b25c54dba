/*
 * Shows GameEntity items through data binding, and ListAdapter diffs each submitted list using
 * diffCallback. Each view holder attaches its click listener once, when the holder is created,
 * instead of on every bind.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.games.list.GameEntity
import app.selravo.R

class GameListAdapter(
    val onGameClick: (GameEntity) -> kotlin.Unit
) : ListAdapter<GameEntity, GameListAdapter.GameViewHolder>(
    diffCallback
) {
    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        val game = getItem(position)
        holder.binding.setGame(game)
        // Applies the binding now rather than on the next frame, so a recycled row shows the new
        // game straight away.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder =
        GameViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_friends_game_grid,
                parent,
                false
            )
        )

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<GameEntity>() {
            // Contents count as equal only when url, imageUrl and name all match; changes to any
            // other field do not cause a rebind.
            override fun areContentsTheSame(oldItem: GameEntity, newItem: GameEntity): Boolean {
                return oldItem.url == newItem.url && oldItem.imageUrl == newItem.imageUrl && oldItem.name == newItem.name
            }

            // Identity is the game code, so entries with the same code are updated or moved rather
            // than removed and inserted.
            override fun areItemsTheSame(oldItem: GameEntity, newItem: GameEntity): Boolean {
                return oldItem.code == newItem.code
            }

        }
    }

    inner class GameViewHolder(val binding: GameItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Runs once per holder, and the listener is given both the holder and the adapter.
            binding.root.setOnClickListener(GameClickListener(this, this@GameListAdapter))
        }
    }


}
