/*
 * Shows hashtag items in a RecyclerView. Each row is bound to a CameraHashtagModel.Data and loads
 * its thumbnail through Glide over a background colour parsed from the item. A click asks for the
 * row to be refreshed, tells the HashTagClickListener and logs an analytics item-click event.
 * Binding and click handling both read the list by position, so the list must not change without
 * notifying the adapter.
 */
package com.veltatix.sdkdemo

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.veltatix.sdkdemo.databinding.ItemCameraHashtagBinding
import com.veltatix.sdkdemo.utils.Logger
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3
import obfuscated.BindingUtil
import obfuscated.ClickTrigger
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target

class CameraHashtagsAdapter(
    var context: Context,
    var hashtagArrayList: ArrayList<CameraHashtagModel.Data>,
    var hashtagName: HashTagClickListener
) :
    RecyclerView.Adapter<CameraHashtagsAdapter.ViewHolder>() {

    /**
     * Holds only the binding from the latest onCreateViewHolder call; each ViewHolder keeps its
     * own binding, and that is the one the binding code uses.
     */
    lateinit var hashtagBinding: ItemCameraHashtagBinding

    inner class ViewHolder(val binding: ItemCameraHashtagBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(hashtags: CameraHashtagModel.Data) {
            binding.setModel(hashtags)
        }
    }

    interface HashTagClickListener {
        fun onHashTagClick(hashtag: CameraHashtagModel.Data)
    }

    /**
     * Builds the analytics bundle for a hashtag click from fixed item type, name, position and
     * page values plus the clicked hashtag's name, and sends it as a manual ITEM_CLICK creation
     * event.
     */
    private fun cameraHashtagEvents(name: String) {
        val bundleLoadCamera = Bundle()
        bundleLoadCamera.putString(AnalyticsKey.item_type.name, "cam_hashtag")
        bundleLoadCamera.putString(
            AnalyticsKey.item_name.name,
            "cam_hashtag_view"
        )
        bundleLoadCamera.putString(
            AnalyticsKey.item_position.name,
            "cam_hashtag_position"
        )
        bundleLoadCamera.putString(
            AnalyticsKey.current_page_name.name,
            "vlog_recorder"
        )
        bundleLoadCamera.putString(AnalyticsKey.cam_hashtag_name.name, name)

        AnalyticsLogger3.launchCreationEvent(
            AnalyticsEvent.ITEM_CLICK,
            bundleLoadCamera,
            ClickTrigger.manual
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(hashtagArrayList[position])
        holder.binding.hashtagName.isSelected = true

        // Both listener callbacks return false, which leaves Glide to finish the request as usual:
        // the image is still set on the thumbnail view, and Glide still handles a failure itself.
        Glide.with(holder.binding.hashtagThumbnail.context).load(hashtagArrayList[position].imageUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    Logger.e("CameraHashtagAdapter", "img load failed")
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Clears the colour block once a thumbnail is ready, so the image shows
                    // without it.
                    holder.binding.cameraHashtagLayout.setBackgroundColor(Color.TRANSPARENT)
                    return false
                }
            })
            .into(holder.binding.hashtagThumbnail)

        val color = hashtagArrayList[position].color
        // Color.parseColor throws IllegalArgumentException for a string that is neither a
        // '#'-prefixed hex colour nor a known colour name.
        holder.binding.cameraHashtagLayout.setBackgroundColor(Color.parseColor(color))

        // Asks for this row to be rebound, then passes the item to the listener and logs the click
        // with the item's name.
        holder.binding.cameraHashtagLayout.setOnClickListener {
            notifyItemChanged(position)
            hashtagName.onHashTagClick(hashtagArrayList[position])
            cameraHashtagEvents(hashtagArrayList[position].name)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        hashtagBinding = BindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_camera_hashtag, parent, false, null
        )

        return ViewHolder(
            hashtagBinding
        )
    }


    override fun getItemCount(): Int = hashtagArrayList.size
}
