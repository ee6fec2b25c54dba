/*
 * Adapter that binds each CreatorData and a position into a data-bound item_top_creator row. The
 * selection listener is handed to each row's binding once, when the holder is made. This class
 * never calls onPositionSelected itself, so the layout's bindings decide when it fires.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.selravo.onboarding.R
import app.selravo.onboarding.quickFollow.TopCreatorsModels.ViewModels.CreatorData

/**
 * creators is a public mutable list. getItemCount reads its size on every call, so callers who
 * change the list must notify the adapter.
 */
class CreatorsAdapter(var creators: ArrayList<CreatorData>, val creatorSelectionListener: CreatorSelectionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface CreatorSelectionListener {
        fun onPositionSelected(position: Int)
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val creatorViewHolder = holder as CreatorViewHolder
        val TopCreatorData = creators.get(position)

        // The row gets the holder's absoluteAdapterPosition as its index, not the position
        // argument.
        creatorViewHolder.binding.setPosition(creatorViewHolder.absoluteAdapterPosition)
        creatorViewHolder.binding.setCreatorData(TopCreatorData)
        creatorViewHolder.binding.executePendingBindings()
    }

    inner class CreatorViewHolder(val binding: CreatorItemBinding, creatorSelectionListener: CreatorSelectionListener) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            this.binding.setCreatorSelectionListener(creatorSelectionListener)
        }
    }

    override public fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binder: CreatorItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_top_creator,
            parent,
            false
        )

        return CreatorViewHolder(binder, creatorSelectionListener)
    }

    public override fun getItemCount(): Int {
        return creators.size
    }
}
