package com.veltatix.sdkdemo.douvideo.capture

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Written from its caller (the capture screen's caption animation data): lists the animations it was sent, one row
 * each with the animation's name, the row at the selected position shown as selected.
 */
class EditAnimationsAdapter(
    private val animations: List<Animation>,
    private val context: Context,
    private val selectedPosition: Int
) : RecyclerView.Adapter<EditAnimationsAdapter.ViewHolder>() {

    class ViewHolder(val nameView: TextView) : RecyclerView.ViewHolder(nameView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TextView(context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.nameView.text = animations[position].name
        holder.nameView.isSelected = position == selectedPosition
    }

    override fun getItemCount(): Int = animations.size
}
