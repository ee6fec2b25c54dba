/*
 * Lists FontInfo entries as images loaded with Glide, showing fontSelected for the item at
 * currentPosition and fontUnselected for every other item. Binding reads currentPosition and a tap
 * writes it, reports the index to the optional fragment and rebinds all items so the selected
 * image moves. If fragment is null, taps still move the selection but nothing is reported.
 */
package com.veltatix.sdkdemo.thumbnail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.revamp.db.entities.FontInfo
import com.bumptech.glide.Glide
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.databinding.LayoutFontItemBinding
import obfuscated.BindingUtil

class FontAdapter(
    val context: Context,
    val fontArray: MutableList<FontInfo>,
    val fragment: AddTextFragment?,
    currentPosition: Int
) :
    RecyclerView.Adapter<FontAdapter.ViewHolder>() {
    /**
     * Overwritten with each newly inflated item; bound views are reached through each holder's own
     * binding.
     */
    lateinit var fontBinding: LayoutFontItemBinding
    lateinit var activity: AppCompatActivity
    var currentPosition: Int = 0

    init {
        // Copied into a mutable property so taps can change it; an index matching no item leaves
        // every entry showing its unselected image.
        this.currentPosition = currentPosition
    }

    class ViewHolder(val binding: LayoutFontItemBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Both branches load into fontIV, so a recycled holder always replaces its previous image.
        if (currentPosition == position) {
            Glide.with(context).load(fontArray[position].fontSelected).into(holder.binding.fontIV)
        } else {
            Glide.with(context).load(fontArray[position].fontUnselected)
                .into(holder.binding.fontIV)
        }

        holder.binding.fontIV.setOnClickListener {
            currentPosition = position
            // The safe call skips reporting when the adapter was built without a fragment.
            fragment?.onFontSelected(position)
            // Rebinding all items switches the previous selection back to its fontUnselected
            // image.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        fontBinding = BindingUtil.inflate<LayoutFontItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_font_item,
            parent,
            false,
            null
        )
        return ViewHolder(fontBinding)
    }

    override fun getItemCount() = fontArray.size
}
