/*
 * Reports the adapter position of the view a SnapHelper would snap to, and calls the listener only
 * when that position differs from the last one reported. Behavior sets whether the check runs on
 * every scroll callback or only once scrolling settles to idle.
 */
package app.lanravo.revamp.watch.util

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapOnScrollListener(val snapHelper: SnapHelper,
                            val behavior: Behavior,
                            val snapListener: OnSnapPositionChangeListener?) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

     var snapPosition = -1



    interface OnSnapPositionChangeListener {
        fun onSnapPositionChanged(position: Int)
    }


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            notifySnapPosition(recyclerView, -1);
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if(behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
            && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifySnapPosition(recyclerView, -1)
        }
    }

    fun notifySnapPosition(recyclerView: RecyclerView, newSnapPosition : Int) {
        var newSnapPosition = newSnapPosition
        // -1 means the position must be worked out here; it stays -1 when there is no layout
        // manager or no snap view.
        if(newSnapPosition == -1) {

            val layoutManager = recyclerView.layoutManager

            if(layoutManager != null) {

                val snapView = snapHelper.findSnapView(layoutManager)

                if(snapView != null) {
                    newSnapPosition = layoutManager.getPosition(snapView)

                }
            }

        }


        if(snapPosition != newSnapPosition) {
            Log.d("Filter", "From $snapPosition to $newSnapPosition")

            // The listener runs before snapPosition is updated. For example, settling from item 2
            // onto item 3 reports 3 once, and a later idle still on 3 reports nothing.
            snapListener?.onSnapPositionChanged(newSnapPosition)
           snapPosition = newSnapPosition;
        }

    }



}
