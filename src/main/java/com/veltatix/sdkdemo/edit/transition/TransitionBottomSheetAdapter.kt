/*
 * Renders the transition choices as a single-selection list and reports taps to a listener.
 * onBindViewHolder binds each FilterItem and its selected and none flags into the data-binding
 * layout. It then sets a click handler that moves selectedPosition, redraws the old and new rows,
 * and notifies transitionRvListener. Position 0 is treated as the none entry and gets a dark grey
 * background behind its icon.
 */
package com.veltatix.sdkdemo.edit.transition

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.databinding.LayoutTransitionBottomSheetItemBinding
import com.veltatix.sdkdemo.edit.data.FilterItem

class TransitionBottomSheetAdapter(
    val transitionList: List<FilterItem>,
    var selectedPosition: Int = 0
) :
    RecyclerView.Adapter<TransitionBottomSheetAdapter.ViewHolder>() {

    class ViewHolder(val binding: LayoutTransitionBottomSheetItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    var transitionRvListener: TransitionRvCallbacks? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_transition_bottom_sheet_item, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            binding.transitionItem = transitionList[position]
            binding.isSelected = position == selectedPosition
            binding.isNone = position == 0
            binding.txtTransitionName.isSelected = (position == selectedPosition)

            binding.viewTransition.setOnClickListener {
                val prevPos = selectedPosition
                // Tapping the row that is already selected does nothing, so no callback fires and
                // no rows redraw.
                if (prevPos == position) return@setOnClickListener
                // Both the old and new rows are rebound so that only one shows as selected. For
                // example, moving from 2 to 5 refreshes rows 2 and 5. With selectedPosition at -1,
                // no row matches it.
                notifyItemChanged(prevPos)
                selectedPosition = position
                notifyItemChanged(position)
                transitionRvListener?.transitionItemClicked(position)
                transitionRvListener?.onResetTransition(transitionList[position])
            }

            // Image and background are cleared first because a recycled holder may still carry a
            // previous row's icon or the grey none background.
            binding.transitionItemImageView.setImageDrawable(null)
            binding.transitionItemImageView.background = null
            // Only built-in items with a nonzero image id get an icon; any other item is left
            // blank.
            if (transitionList[position].filterMode == FilterItem.FILTERMODE_BUILTIN) {
                if (transitionList[position].getImageId() != 0) {
                    binding.transitionItemImageView.setImageResource(transitionList[position].getImageId())
                    if (position == 0) {
                        binding.transitionItemImageView.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.transitionItemImageView.context,
                                R.color.dark_grey
                            )
                        )
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return transitionList.size
    }
}
