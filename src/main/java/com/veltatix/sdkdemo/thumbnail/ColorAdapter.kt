/*
 * Shows a list of round color swatches parsed from colorArray strings and marks the one at
 * currentPosition with a visible background view. Binding reads currentPosition, and a tap on a
 * swatch writes it, passes the index to the fragment's onColorSelected and then rebinds every item
 * so the highlight moves. For example, with two colors and currentPosition 1, only the second item
 * shows captionBackgroundIV.
 */
package com.veltatix.sdkdemo.thumbnail

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.databinding.ColorSelectorItemRoundBinding
import obfuscated.BindingUtil

class ColorAdapter(
    val context: Context,
    val colorArray: Array<String>,
    val fragment: AddTextFragment,
    currentPosition: Int
) :
    RecyclerView.Adapter<ColorAdapter.ViewHolder>() {
    /**
     * Overwritten with each newly inflated item; each holder keeps its own binding, so binding
     * work goes through holder.binding.
     */
    lateinit var colorBinding: ColorSelectorItemRoundBinding
    var currentPosition: Int = 0

    init {
        // A value matching no index, such as -1, leaves every swatch unhighlighted.
        this.currentPosition = currentPosition
    }

    class ViewHolder(val binding: ColorSelectorItemRoundBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (currentPosition == position) {
            holder.binding.captionBackgroundIV.visibility= View.VISIBLE
        } else {
            // Setting GONE is needed because a recycled holder keeps the visibility it had for its
            // previous position.
            holder.binding.captionBackgroundIV.visibility=View.GONE
        }
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // "red!".
        holder.binding.captionColorIV.setColor(Color.parseColor(colorArray[position]))

        holder.binding.captionColorIV.setOnClickListener {
            currentPosition = position
            fragment.onColorSelected(position)
            // Rebinding all items hides the background on the previously selected swatch.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        colorBinding = BindingUtil.inflate<ColorSelectorItemRoundBinding>(
            LayoutInflater.from(parent.context),
            R.layout.color_selector_item_round,
            parent,
            false,
            null
        )
        return ViewHolder(colorBinding)
    }

    override fun getItemCount() = colorArray.size
}
