package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.games.list.GameEntity
import app.selravo.R

/**
 * The games page's recently played row (item_recent_game): each game's image and name; a tap hands the game to
 * onGameClick. Items compare as GameListAdapter's do.
 */
class RecentGamesAdapter(
    val onGameClick: (GameEntity) -> kotlin.Unit
) : ListAdapter<GameEntity, RecentGamesAdapter.RecentGameViewHolder>(GameListAdapter.diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentGameViewHolder =
        RecentGameViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_recent_game, parent, false)
        )

    override fun onBindViewHolder(holder: RecentGameViewHolder, position: Int) {
        holder.binding.setGame(getItem(position))
        holder.binding.executePendingBindings()
    }

    inner class RecentGameViewHolder(val binding: GameItemBinding5) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { binding.game?.let(onGameClick) }
        }
    }
}
