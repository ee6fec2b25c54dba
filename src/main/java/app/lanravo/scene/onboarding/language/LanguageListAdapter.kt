/*
 * Shows the onboarding languages in a RecyclerView and keeps one of them selected. Each bind
 * attaches a fresh click listener that sets isSelected to true only on the language whose id
 * matches the clicked one, redraws every row and then reports the choice to the selectionListener
 * with isOpen true. Rows get their language, the click listener and the selection listener through
 * data binding, and the arrow animation is chosen from the resulting layout state.
 */
package app.lanravo.scene.onboarding.language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.R
import app.lanravo.databinding.LanguageItemNewBinding
import app.lanravo.scene.onboarding.language.LanguageSelectionModels.ViewModels.Language
import app.lanravo.util.analytics.EventTriggerType

class LanguageListAdapter(
    private val languages: List<Language>,
    private val selectionListener: LanguageSelectionListener,
    private val context: Context
) : RecyclerView.Adapter<LanguageListAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: LanguageItemNewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the same list that was passed in, so selection flags are written into the caller's
     * Language objects.
     */
    private var items: List<Language>? = languages

    interface LanguageSelectionListener {
        fun onLanguageTriggered(language: Language, triggerType: EventTriggerType)
        fun onLanguageSelectionChanged(language: Language, isOpen: Boolean)
    }

    interface LanguageClickListener {
        fun onLanguageClicked(language: Language)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        return MyViewHolder(
            LanguageItemNewBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, i: Int) {
        val language = items!![i]
        // A new listener is built on every bind and reads items when clicked, so it always scans
        // the current list.
        val listener = object : LanguageClickListener {
            override fun onLanguageClicked(language: Language) {
                // Only the clicked language stays selected
                for (item in items!!) {
                    item.isSelected = (item.id == language.id)
                }
                // Every row is rebound because the row that was selected before may be anywhere in
                // the list and must drop its selected look.
                notifyDataSetChanged()
                selectionListener.onLanguageSelectionChanged(language, true)
            }
        }
        holder.binding.setLanguage(language)
        holder.binding.setClickListener(listener)
        holder.binding.setSelectionListener(selectionListener)
        // Bindings run now rather than on the next frame, so the visibility checked below belongs
        // to this language and not to the row's previous one.
        holder.binding.executePendingBindings()
        if (holder.binding.selectedLanguageLl.visibility == View.VISIBLE) {
            val anim = AnimationUtils.loadAnimation(context, R.anim.slide_out_left_repeat)
            holder.binding.arrowIcon.startAnimation(anim)
        } else {
            holder.binding.arrowIcon.clearAnimation()
        }
    }
}
