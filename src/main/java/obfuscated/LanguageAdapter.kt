/*
 * Shows languages in a RecyclerView with one inflated binding per row. Each holder gives the
 * shared selection listener to its binding once, at creation. Binding a row sets its language and
 * adapter position, then flushes pending bindings so the row is correct before it is drawn.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LanguageAdapter(
    var languages: List<Language>,
    private val selectionListener: LanguageSelectionListener
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        holder.binding.item = language
        holder.binding.progress = holder.getAbsoluteAdapterPosition()
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(
            ItemProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            selectionListener
        )
    }

    override fun getItemCount(): Int = languages.size

    class LanguageViewHolder(
        val binding: ItemProgressBinding,
        val selectionListener: LanguageSelectionListener
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.viewState = selectionListener
        }
    }

    interface LanguageSelectionListener {
        fun onLanguageSelected(position: Int)
    }
}
