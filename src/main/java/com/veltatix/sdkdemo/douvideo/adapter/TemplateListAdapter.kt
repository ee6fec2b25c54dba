/*
 * Shows each TemplatePreview as a data-bound item whose cover Glide loads from coverUrl, and keeps
 * at most one item selected. The selection is kept in two places: the selected flag on the
 * TemplatePreview objects and selectedPosition. Both setSelected and the item click handler clear
 * the old flag, set the new one and rebind both rows, so the two records stay in step. Only a
 * click also reports the position to templateClickListener.
 */
package com.veltatix.sdkdemo.douvideo.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.databinding.TemplateListItemBinding
import com.veltatix.sdkdemo.douvideo.TemplatePreview
import obfuscated.BindingUtil
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class TemplateListAdapter(
    var context: Context,
    var templateList: ArrayList<TemplatePreview>,
    var templateClickListener: TemplateClickListener
) : RecyclerView.Adapter<TemplateListAdapter.ViewHolder>() {

    /**
     * Holds the binding from the latest onCreateViewHolder call, so it refers to the most recently
     * created holder. Each ViewHolder keeps its own binding.
     */
    lateinit var templateBinding: TemplateListItemBinding
    /**
     * -1 means no item is selected; any other value is the index of the flagged item in
     * templateList.
     */
    var selectedPosition: Int = -1

    /**
     * The old item is cleared before the bounds check. So an out-of-range position, such as 3 for
     * a three-item list, only unselects the old item and leaves selectedPosition at the old index.
     */
    fun setSelected(position: Int) {
        if (selectedPosition > -1){
            templateList[selectedPosition].setSelected(false)
            notifyItemChanged(selectedPosition)
        }
        if (position >= templateList.size) {
            return
        }
        templateList[position].setSelected(true)
        notifyItemChanged(position)
        selectedPosition = position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(templateList[position])
        Glide.with(holder.binding.templateThumbnail.context)
            .load(templateList[position].coverUrl)
            .listener(object :
                RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide handle the failure itself, and the
                    // templatesLayout background is left unchanged.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The layout background becomes transparent only after a cover has loaded.
                    // Returning false still lets Glide put the drawable into templateThumbnail.
                    holder.binding.templatesLayout.setBackgroundColor(Color.TRANSPARENT)
                    return false
                }

            })
            .into(holder.binding.templateThumbnail)
        // Repeats setSelected's steps without its bounds check and then notifies the listener.
        // position is the index captured when this row was bound.
        holder.binding.templatesLayout.setOnClickListener {
            if (selectedPosition > -1) {
                templateList[selectedPosition].setSelected(false)
                notifyItemChanged(selectedPosition)
            }
            templateList[position].setSelected(true)
            notifyItemChanged(position)
            selectedPosition = position
            templateClickListener.onTemplateClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Each call replaces templateBinding and inflates template_list_item through BindingUtil
        // without attaching it to parent, since RecyclerView adds the view itself.
        templateBinding = BindingUtil.inflate<TemplateListItemBinding>(
            LayoutInflater.from(parent.context), R.layout.template_list_item, parent, false, null
        )

        return ViewHolder(templateBinding)
    }

    override fun getItemCount(): Int {
        return templateList.size
    }


    inner class ViewHolder(val binding: TemplateListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the model is set here; the cover load and the click handling are done in
         * onBindViewHolder.
         */
        fun bind(templates: TemplatePreview) {
            binding.setModel(templates)
        }
    }


    interface TemplateClickListener {
        fun onTemplateClick(position: Int)
    }
}
