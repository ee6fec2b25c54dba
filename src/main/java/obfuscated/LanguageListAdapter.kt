package obfuscated

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.R

/**
 * The feed language sheet's list (LanguageBottomSheetDialog): one card a language
 * (language_item_updated: the native name over the name), the selected one in red with white text,
 * the others light with purple text, as the card's binding colours them. A tap hands the language
 * to onLanguageClick; LanguageListObserver fills items and selectedPosition.
 */
class LanguageListAdapter(private val onLanguageClick: (Language) -> kotlin.Unit) :
    RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder>() {

    var items: List<Language> = emptyList()

    /** The first selected item's position as the observer last found it; -1 before any list. */
    var selectedPosition = -1

    class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card = view as CardView
        val titleView: TextView = view.findViewById(R.id.languageTitle)
        val subtitleView: TextView = view.findViewById(R.id.languageSubtitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.language_item_updated, parent, false))

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = items[position]
        val context = holder.itemView.context
        val textColor = ContextCompat.getColor(context, if (language.isSelected) R.color.white else R.color.deep_purple_500)
        holder.card.setCardBackgroundColor(ContextCompat.getColor(context, if (language.isSelected) R.color.red_variant else R.color.red_50))
        holder.titleView.text = language.nativeName
        holder.titleView.setTextColor(textColor)
        holder.subtitleView.text = language.name
        holder.subtitleView.setTextColor(textColor)
        holder.itemView.setOnClickListener { onLanguageClick(language) }
    }

    override fun getItemCount(): Int = items.size
}
