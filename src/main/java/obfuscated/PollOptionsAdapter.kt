/*
 * Shows poll options as editable rows in a RecyclerView. Submitted lists are diffed by option id,
 * then by text and isDark. Each holder's text watcher writes the typed text into the option object
 * in currentList, then calls onOptionChanged. Edits therefore change the listed items in place,
 * without a new list being submitted. Binding sets the row's text and picks a close icon from
 * isDark.
 */
package obfuscated

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.selravo.R

class PollOptionsAdapter(val onOptionChanged: () -> Unit) : ListAdapter<PollOption, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<PollOption> = PollOptionDiffCallback()

        const val VIEW_TYPE = 0
    }


    class PollOptionDiffCallback : DiffUtil.ItemCallback<PollOption>() {
        /**
         * Rows are matched by id, so options need distinct ids for DiffUtil to tell moves, inserts
         * and changes apart.
         */
        override fun areItemsTheSame(oldItem: PollOption, newItem: PollOption): Boolean =
                oldItem.id == newItem.id

        /**
         * Contents match only when id, text and isDark are all equal; a difference in any one
         * rebinds the row.
         */
        override fun areContentsTheSame(oldItem: PollOption, newItem: PollOption): Boolean =
                oldItem.id == newItem.id
                        && oldItem.text == newItem.text
                        && oldItem.isDark == newItem.isDark
    }


    inner class PollOptionViewHolder(val binding: ItemPollOptionsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.iconView.setOnClickListener {

            }

            // Writes the edited text back into the option and notifies the owner.
            binding.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // The option object itself is changed, so currentList holds the new text
                    // without submitList being called.
                    currentList[bindingAdapterPosition].text = editable.toString()
                    onOptionChanged()
                }
            })
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binder = ItemPollOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PollOptionViewHolder(binder)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PollOptionViewHolder).binding.let {
            // setText also runs the TextWatcher added in the holder's init, so a bind can reach
            // onOptionChanged as well as typing.
            it.editText.setText(getItem(position).text)

            // isDark selects the black close icon; otherwise the white-background one is used.
            if (getItem(position).isDark) {
                it.iconView.setImageDrawable(ResourcesCompat.getDrawable(holder.itemView.resources, R.drawable.ic_close_round_black, null))
            } else {
                it.iconView.setImageDrawable(ResourcesCompat.getDrawable(holder.itemView.resources, R.drawable.ic_close_round_white_bg, null))
            }
        }
    }
}
