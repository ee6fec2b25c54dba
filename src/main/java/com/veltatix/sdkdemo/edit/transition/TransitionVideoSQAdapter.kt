/*
 * Binds one row per clip in a horizontal strip, each row a thumbnail sequence view plus a
 * transition button that links it to the next clip. onBindViewHolder sets the clip's first
 * descriptor to span 0..duration and applies the shared zoom direction in curZoom. It then sizes
 * the row to the sequence width and draws the transition icon from transitionInfoArray at the same
 * index. Taps are passed to OnItemClickListener. mSelectedPos records the last transition tapped,
 * and only the rows that change are refreshed.
 */
package com.veltatix.sdkdemo.edit.transition

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meicam.sdk.NvsMultiThumbnailSequenceView
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.databinding.TransitionVideoThumbItemBinding
import com.veltatix.sdkdemo.edit.data.FilterItem
import com.veltatix.sdkdemo.utils.dataInfo.TransitionInfo
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class TransitionVideoSQAdapter(var mContext: Context, var fileData: List<TransitionSqAdapterItem>, var transitionInfoArray: List<TransitionInfo>) : RecyclerView.Adapter<TransitionVideoSQAdapter.ViewHolder>() {

    /**
     * Zoom step applied on every bind: 1 calls zoomInSequence, -1 calls zoomOutSequence, and any
     * other value, such as the default 0, applies no zoom.
     */
    var curZoom = 0
    private var itemClickListener: OnItemClickListener? = null
    private var mSelectedPos = 0
    /**
     * Stays null until the first bind, then holds the pixelPerMicrosecond of the most recently
     * bound row.
     */
    var m_pixelPerMicrosecond: Double? = null


    /**
     * Rebinds every row, not just the old and new selection.
     */
    fun setSelectPos(pos: Int) {
        mSelectedPos = pos
        notifyDataSetChanged()
    }

    fun getSelectPos(): Int {
        return mSelectedPos
    }


    /**
     * A null or empty list is ignored, so the current transition info is kept.
     */
    fun setTransitionFilterItem(transitionFilterArrays: List<TransitionInfo>?) {
        if (transitionFilterArrays != null && transitionFilterArrays.isNotEmpty()) {
            transitionInfoArray = transitionFilterArrays
            notifyDataSetChanged()
        }
    }


    /**
     * The first descriptor of the row's data is changed in place, so the change stays in fileData
     * after the bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (fileData[position].infoDescArray[0] as NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc).inPoint =
            0.0.toLong()
        (fileData[position].infoDescArray[0] as NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc).outPoint =
            fileData[position].duration
        holder.binding.sqView.initData(
            fileData[position].duration, fileData[position].infoDescArray,true,
            "${fileData[position].videoVolume}%", false)

        when (curZoom) {
            1 -> {
                holder.binding.sqView.getSqView().zoomInSequence()
                holder.binding.sqView.reLayoutAllViews()
            }
            -1 -> {
                holder.binding.sqView.getSqView().zoomOutSequence()
                holder.binding.sqView.reLayoutAllViews()
            }
        }

        // Each bind overwrites this value, so with several rows bound it reflects the last one.
        m_pixelPerMicrosecond = holder.binding.sqView.getSqView().pixelPerMicrosecond
        // The row width follows the sequence width, and 20 is used when that width is null.
        val rlp = RelativeLayout.LayoutParams(holder.binding.sqView.getSqView()?.sequenceWidth ?: 20, RelativeLayout.LayoutParams.MATCH_PARENT)
        rlp.addRule(RelativeLayout.START_OF)
        rlp.addRule(RelativeLayout.CENTER_VERTICAL)
        holder.binding.containerLayout.layoutParams = rlp

        // The position is captured at bind time and is the index passed to onSqClick.
        holder.binding.sqView.getRecordAreasLayout().setOnClickListener {
            if (null != itemClickListener) {
                itemClickListener!!.onSqClick(position)
            }
        }

        // Transitions are matched to clips by index. Rows with no matching entry are not touched
        // by this block.
        if(transitionInfoArray.isNotEmpty() && position < transitionInfoArray.size){
            val transitionFilterInfo = transitionInfoArray[position]
            val transitionMode = transitionFilterInfo.transitionMode
            // Built-in transitions use a drawable resource id, and an id of 0 leaves the image
            // unchanged.
            if (transitionMode == FilterItem.FILTERMODE_BUILTIN) {
                val imageId = transitionFilterInfo.m_imageId
                if (imageId != 0) {
                    holder.binding.imageTransition.setImageResource(imageId)
                }
            }
            val imageUrl = transitionFilterInfo.m_imageUrl
            // Bundle and package transitions load from a non-empty URL with Glide, centre-cropped,
            // with automatic disk caching and no animation.
            if (!TextUtils.isEmpty(imageUrl) && (transitionMode == FilterItem.FILTERMODE_BUNDLE || transitionMode == FilterItem.FILTERMODE_PACKAGE)) {
                val requestOptions = RequestOptions()
                requestOptions.centerCrop()
                requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                requestOptions.dontAnimate()
                Glide.with(mContext).asDrawable().load(imageUrl).apply(requestOptions).into(holder.binding.imageTransition)
            }
            // An empty transitionId means no transition is set: the add icon replaces any image
            // set above, and the card becomes translucent.
            if (transitionFilterInfo.transitionId=="")
            {
                holder.binding.imageTransition.setImageResource(R.drawable.ic_add_transition)
                holder.binding.transitionCardview.setCardBackgroundColor(ContextCompat.getColor(mContext,R.color.colorTranslucent))

            }
            else{
                holder.binding.transitionCardview.setCardBackgroundColor(ContextCompat.getColor(mContext,R.color.white))
            }
        }
        // No transition follows the final clip. With 3 clips, rows 0 and 1 show the button and row
        // 2 hides it, but INVISIBLE keeps its space.
        if (position == fileData.size - 1){
            holder.binding.imageTransition.visibility = View.INVISIBLE
            holder.binding.transitionCardview.visibility = View.INVISIBLE
        }else{
            holder.binding.imageTransition.visibility = View.VISIBLE
            holder.binding.transitionCardview.visibility = View.VISIBLE
            }

        // The listener is notified first, then the selection moves. Example: with 0 selected,
        // tapping row 2 refreshes row 0, stores 2, then refreshes row 2.
        holder.binding.imageTransition.setOnClickListener {
            itemClickListener?.onTransitionItemClick(position = position)
            if(mSelectedPos != position) {
                notifyItemChanged(mSelectedPos)
                mSelectedPos = position
                notifyItemChanged(mSelectedPos)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = TransitionVideoThumbItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return fileData.size
    }
    inner class ViewHolder(val binding: TransitionVideoThumbItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }
    interface OnItemClickListener {
        fun onSqClick(position: Int)

        fun onTransitionItemClick(position:Int)
    }
}
