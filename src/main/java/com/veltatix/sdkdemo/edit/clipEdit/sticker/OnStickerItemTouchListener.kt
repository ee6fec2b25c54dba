/*
 * Turns horizontal flings over a RecyclerView into left or right swipe callbacks for the item
 * where the fling began. onInterceptTouchEvent passes every touch event to a gesture detector but
 * never claims the stream, so normal scrolling and clicks still work. The detector's onFling finds
 * the child under the starting point and compares horizontal travel against a fixed threshold. A
 * swipe is reported to the optional OnTouchActionListener with the child view and its adapter
 * position.
 */
package com.veltatix.sdkdemo.edit.clipEdit.sticker

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import com.veltatix.sdkdemo.utils.Logger

class OnStickerItemTouchListener(
    context: Context,
    recyclerView: RecyclerView,
    private val mOnTouchActionListener: OnTouchActionListener?
) : RecyclerView.OnItemTouchListener {
    /**
     * The fling handler captures recyclerView from the constructor, so this listener belongs to
     * that one list.
     */
    private val mGestureDetector: GestureDetectorCompat = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            event1: MotionEvent,
            event2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            try {
                // The lookup uses the start point, so the reported item is the one touched first,
                // not the one under the finger at release.
                val childView = recyclerView.findChildViewUnder(event1.x, event1.y)
                if (childView != null) {
                    val clickIndex = recyclerView.getChildPosition(childView)
                    // A horizontal move longer than SWIPE_MIN_DISTANCE counts as a swipe
                    if (event1.x - event2.x > SWIPE_MIN_DISTANCE) {
                        mOnTouchActionListener?.onLeftSwipe(childView, clickIndex)
                    } else if (event2.x - event1.x > SWIPE_MIN_DISTANCE) {
                        mOnTouchActionListener?.onRightSwipe(childView, clickIndex)
                    }
                }
            } catch (e: Exception) {
                Logger.d(TAG, "onFling: exception-> ${e.localizedMessage}")
            }
            // True is returned even when no child matched or an exception was logged.
            return true
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        mGestureDetector.onTouchEvent(e)
        // Returning false keeps the RecyclerView handling the gesture; the detector only observes
        // it.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        Logger.d(TAG, "onTouchEvent: EmptyFunctionBlock")
    }

    companion object {
        /**
         * Compared against MotionEvent x coordinates, so the threshold is in pixels.
         */
        private const val SWIPE_MIN_DISTANCE = 150
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        Logger.d(TAG, "DisallowInterceptTouchEvent empty block")
    }

    interface OnTouchActionListener {
        fun onLeftSwipe(childView: View?, pos: Int)
        fun onRightSwipe(childView: View?, pos: Int)
    }
}
