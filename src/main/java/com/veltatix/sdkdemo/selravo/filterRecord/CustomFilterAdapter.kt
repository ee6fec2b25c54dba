/*
 * Supplies circular filter items to a CameraFilterScrollView by inflating one view per position.
 * Position 0 shows a fixed create icon, and other positions show a Glide-loaded cover image. Taps
 * go to the FilterRecordCallback and also toggle a looping pulse on the item's outer ring, with
 * isRecording tracking whether the pulse runs. update swaps the list and resets mCount, which
 * bounds getView.
 */
package com.veltatix.sdkdemo.selravo.filterRecord

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.AudioAndFilter
import com.veltatix.sdkdemo.utils.CameraFilterScrollView
import androidx.core.content.ContextCompat

class CustomFilterAdapter(val callback: FilterRecordCallback, var filterItems: List<AudioAndFilter>? = null) :
    CameraFilterScrollView.Adapter {

    /**
     * Item count used by getView's bounds check, set from filterItems at construction and by
     * update.
     */
    var mCount = 0

    /**
     * Set when the pulse starts; the stop branch reads it, which relies on a start having come
     * first, since isRecording begins false.
     */
    lateinit var creationAnim: ObjectAnimator
    private var isRecording = false

    init {
        filterItems?.let {
            mCount = it.size
        }
    }

    private fun startCreationAnimation(view: View) {
        if (!isRecording) {
            // Start a repeating scaling animation for the large circle.
            creationAnim = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f)
            ).apply {
                // Grows to 1.2x over 600 ms, then shrinks back, repeating until cancelled.
                duration = 600
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                start()
            }
        } else {
            creationAnim.cancel()
            (creationAnim.target as? View)?.apply { scaleX = 1f; scaleY = 1f }
        }
        isRecording = !isRecording
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: CameraFilterScrollView?
    ): View? {
        // A non-null convertView is returned unchanged, so a built item is never rebound;
        // out-of-range positions return it too, possibly null.
        if (position < 0 || position >= mCount || convertView != null) {
            return convertView
        }

        val view = LayoutInflater.from(parent?.context).inflate(
            R.layout.filter_circular_item,
            parent, false
        )
        view.rootView.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT)

        val filter_circular_cl: RelativeLayout = view.findViewById(R.id.filter_circular_cl)
        val outerRing: ImageView = view.findViewById(R.id.outerRing)

        filter_circular_cl.setOnClickListener {
            callback.scrollFilterSelectionToPosition(position)
            startCreationAnimation(outerRing)
        }

        val imageView: ImageView = view.findViewById(R.id.circleView)

        // Position 0 is reserved for the create entry and never reads filterItems.
        if (position == 0) {
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    imageView.context,
                    app.selravo.R.drawable.ic_create_new
                )
            )
        } else {
            Glide.with(imageView.context)
                .load(filterItems?.get(position)?.filter?.coverUrl)
                .into(imageView)
        }
        return view
    }

    override fun update(filterList: List<AudioAndFilter>) {
        filterItems = filterList
        mCount = filterList.size
    }

    override fun getCount(): Int {
        return filterItems?.size ?: 0
    }

}
