/*
 * Extension helpers: an analytics name for each channel category, a visibility check inside a
 * NestedScrollView, a guard that runs code only on non-empty lists, and setup for a horizontal
 * RecyclerView.
 */
package obfuscated

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

object ViewUtils2 {
    @JvmStatic
    fun ChannelNameModel.ChannelNameData.toAnalyticsName(): String {
        return when (this) {
            ChannelNameModel.ChannelNameData.New_Episodes -> "trelltv_new_episodes"
            ChannelNameModel.ChannelNameData.Trending_Now -> "trelltv_trending"
            ChannelNameModel.ChannelNameData.Ready_To_Binge -> "trelltv_ready_to_binge"
            ChannelNameModel.ChannelNameData.Coming_Soon -> "trelltv_coming_soon"
            ChannelNameModel.ChannelNameData.Language_List -> ""
        }
    }

    /**
     * Adds up the y offsets of the view and its ancestors until the NestedScrollView is reached,
     * then reports true only when the whole view lies strictly inside the visible drawing rect.
     */
    @JvmStatic
    fun NestedScrollView.isViewInScrollBounds(view: View): Boolean {
        val scrollBounds = Rect()
        getDrawingRect(scrollBounds)
        var top = 0f
        var con: View = view

        while (con !is NestedScrollView) {
            top += con.y
            con = con.parent as View
        }

        val bottom = top + view.height

        return scrollBounds.top < top && scrollBounds.bottom > bottom
    }

    @JvmStatic
    fun <T> List<T>?.runIfNotEmpty(block: () -> Unit) {
        if (!isNullOrEmpty()) {
            block()
        }
    }

    /**
     * A null context leaves no layout manager. xMargin is given in dp and converted to pixels for
     * the spacing decoration, and nested scrolling is turned off.
     */
    @JvmStatic
    fun <T, VH : RecyclerView.ViewHolder> RecyclerView.setupHorizontalList(
        adapter: ListAdapter<T, VH>,
        xMargin: Int
    ) {
        layoutManager = if (this.context != null) LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        ) else null
        this.adapter = adapter
        addItemDecoration((SpaceItemDecoration2(ToastUtils.dpToPx(xMargin.toFloat()))))
        ViewCompat.setNestedScrollingEnabled(this, false)
    }
}
