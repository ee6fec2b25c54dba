/*
 * Lists the captions in a RecyclerView and highlights one selected row, using the selected colour
 * and showing its delete button. Every other row shows the caption's own text colour on a black
 * background. The selected index is held in selectedClip. Tapping a row reports the tap to the
 * listener, then rebinds the old and new rows so the highlight moves. Delete taps only notify the
 * listener; removing the item is left to the listener.
 */
package com.veltatix.sdkdemo.edit.caption

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.databinding.ItemCaptionBinding
import com.veltatix.sdkdemo.edit.CreationUtils
import com.veltatix.sdkdemo.utils.dataInfo.CaptionInfo
import androidx.core.content.ContextCompat

class CaptionsAdapter(
	var mContext: Context,
	var fileData: ArrayList<CaptionInfo>?,
	val toolTipView: View
): RecyclerView.Adapter<CaptionsAdapter.ViewHolder>() {

	/**
	 * Index of the highlighted row, starting at the first one; it is not adjusted when fileData
	 * changes.
	 */
	private var selectedClip = 0
	private var mClickListener: OnItemClickListener? = null

	inner class ViewHolder(val binding: ItemCaptionBinding) : RecyclerView.ViewHolder(binding.root)

	override fun getItemCount(): Int {
		/**
		 * A null or empty list both count as zero rows.
		 */
		return if (fileData.isNullOrEmpty()) 0 else fileData?.size ?: 0
	}

	override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
		holder.binding.captionText.text = fileData?.get(pos)?.text ?: ""
		if (selectedClip == pos) {
			holder.binding.captionText.setTextColor(Color.WHITE)
			holder.binding.captionText.setBackgroundColor(ContextCompat.getColor(mContext, R.color.item_selected_caption))
			holder.binding.deleteCaption.visibility = View.VISIBLE
		}
		else {
			// When the caption has no colour, the text falls back to "#ffffff".
			holder.binding.captionText.setTextColor(
				Color.parseColor(
					fileData?.get(pos)?.captionColor ?: "#ffffff"
				)
			)
			holder.binding.captionText.background = ColorDrawable(Color.BLACK)
			holder.binding.deleteCaption.visibility = View.GONE
		}
		val tf: Typeface? = null
		// With no font path the typeface is set to null, which gives the default font; any
		// exception thrown while loading the font is caught and printed, so the row still binds.
		try {
			val fontRelatedPath = fileData?.get(pos)?.captionFont
			holder.binding.captionText.typeface = fontRelatedPath?.let {
				CreationUtils().applyFontOnCaption(
					it,
					mContext
				)
			} ?: tf
		} catch (e: Exception) {
			e.printStackTrace()
		}

		holder.binding.textCardView.setOnClickListener {
			// The listener is called before the selection changes, using the position captured
			// when the row was bound.
			mClickListener?.onCaptionItemClick(it, pos)
			if (selectedClip != pos) {
				// Rebinds the old row so it loses the highlight, then the new one so it gains it;
				// for example, with row 0 selected, tapping row 3 rebinds rows 0 and 3.
				notifyItemChanged(selectedClip)
				selectedClip = pos //to track
				notifyItemChanged(selectedClip)
			}
		}
		holder.binding.deleteCaption.setOnClickListener {
			mClickListener?.onCaptionDeleteClick()
		}
	}


	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val itemBinding = ItemCaptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ViewHolder(itemBinding)
	}

	fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
		mClickListener = onItemClickListener
	}

	interface OnItemClickListener {
		fun onCaptionItemClick(view: View?, position: Int)
		fun onCaptionDeleteClick()
	}

	/**
	 * Setting this does not call notify, so the new highlight only appears once the affected rows
	 * are rebound.
	 */
	var selectClip: Int
		get() = selectedClip
		set(selectClip) {
			selectedClip = selectClip
		}

}
