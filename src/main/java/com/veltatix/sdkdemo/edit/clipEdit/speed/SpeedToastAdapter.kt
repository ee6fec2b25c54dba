/*
 * Shows a list of speed label strings in a RecyclerView, one row per string, inflating a
 * SpeedToastItemBinding for each holder and writing the string at a row's position into its
 * speedTV view.
 */
package com.veltatix.sdkdemo.edit.clipEdit.speed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veltatix.sdkdemo.databinding.SpeedToastItemBinding

class SpeedToastAdapter(var mContext: Context, var toastList: ArrayList<String>) : RecyclerView.Adapter<SpeedToastAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: SpeedToastItemBinding) : RecyclerView.ViewHolder(binding.root) {}

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            val toastText = toastList[position]
            speedTV.text = toastText
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SpeedToastItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The row count reads toastList directly, so edits to that list appear only once the adapter
     * is notified.
     */
    override fun getItemCount(): Int {
        return toastList.size
    }


}
