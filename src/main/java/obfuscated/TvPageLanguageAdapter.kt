package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageLanguageModel
import app.selravo.R

/**
 * Written for the TV page (its adapter stood nowhere): the language row, one card a language
 * (layout_trelltv_page_language_items, the mapper's LayoutTvPageLanguageItemsBinding): the language's name in its
 * own script over its English name, from SelravoTvPageLanguageModel.resourceMap by language id; a language that
 * map does not list shows the name the server sent. A tap runs the callbacks' language click.
 */
class TvPageLanguageAdapter(private val callbacks: SeriesItemClickCallbacks) :
    ListAdapter<SelravoTvPageLanguageModel, TvPageLanguageAdapter.LanguageHolder>(DIFF) {

    inner class LanguageHolder(val binding: LayoutTvPageLanguageItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        val localName: TextView = binding.root.findViewById(R.id.tv_language_local)
        val englishName: TextView = binding.root.findViewById(R.id.tv_language_english)

        init {
            binding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                callbacks.languageClick(currentList[bindingAdapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_trelltv_page_language_items, parent, false)
        return LanguageHolder(LayoutTvPageLanguageItemsBinding(null, view))
    }

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val language = getItem(position)
        val names = SelravoTvPageLanguageModel.resourceMap[language.languageId.toString()]
        val context = holder.itemView.context
        holder.localName.text = if (names != null) context.getString(names.languageNameInLocal) else language.name
        holder.englishName.text = if (names != null) context.getString(names.languageNameInEnglish) else language.name
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<SelravoTvPageLanguageModel>() {
            override fun areItemsTheSame(a: SelravoTvPageLanguageModel, b: SelravoTvPageLanguageModel) = a.languageId == b.languageId
            override fun areContentsTheSame(a: SelravoTvPageLanguageModel, b: SelravoTvPageLanguageModel) = a == b
        }
    }
}
