/*
 * Shows section chips in a RecyclerView. Every view holder's binding gets the same ObservableField
 * for the selected section, so changing it through selectSection updates each chip's layout
 * without rebinding. A tap only reports the tapped section and its position to onSectionSelected
 * and leaves the field unchanged.
 */
package obfuscated

import androidx.databinding.ObservableField
import obfuscated.ChannelNameModel.ChannelNameData

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class SectionChipsAdapter(
    private val onSectionSelected: (
        ChannelNameData,
        Int
    ) -> Unit,
) :
    ListAdapter<ChannelNameData, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Shared by all holders; stays null until the first successful selectSection.
     */
    private val selectedSection: ObservableField<ChannelNameData> = ObservableField()

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChannelNameData>() {
            override fun areItemsTheSame(
                oldItem: ChannelNameData,
                newItem: ChannelNameData
            ): Boolean {
                // Compares by identity, so a new list of equal but distinct objects is treated as
                // all new items.
                return oldItem === newItem
            }

            override fun areContentsTheSame(
                oldItem: ChannelNameData,
                newItem: ChannelNameData
            ): Boolean {
                return oldItem.sectionTitleRes == newItem.sectionTitleRes
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SectionViewHolder(
            LayoutPageSectionChipsItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun selectSection(
        sectionType: ChannelNameData,
        defIsSelect: Boolean = false,
        actionOnSetting: (ChannelNameData) -> Unit
    ) {
        // Sets the field only when nothing is selected yet or defIsSelect is true, and never when
        // the same instance is already selected. Example: with A selected, selectSection(B) does
        // nothing, selectSection(B, true) selects B and calls actionOnSetting(B), and repeating
        // that call does nothing.
        if ((selectedSection.get() == null || defIsSelect) && selectedSection.get() !== sectionType) {
            selectedSection.set(sectionType)
            actionOnSetting(sectionType)
        }
    }
    inner class SectionViewHolder(
        val binding: LayoutPageSectionChipsItemsBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder because the field is the same for every row.
            binding.setModelObservable(selectedSection)
            binding.root.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                // Reads currentList at click time, after the NO_POSITION check, so the reported
                // section matches the tapped row.
                val channelNameData = currentList[bindingAdapterPosition]
                // Invoke the callback with the clicked sectionType
                onSectionSelected(channelNameData, bindingAdapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sectionHolder = holder as SectionViewHolder
        val item = getItem(position)
        sectionHolder.binding.model = item
    }
}
