/*
 * Binds the one nearbyCardLinearLayout view of a FeaturedNearByCardHolder at construction and
 * throws IllegalStateException if that id is missing or is not a LinearLayout. unbind nulls the
 * field and the target reference, and it throws if it is called a second time.
 */
package app.lanravo.revamp.adapter

import android.view.View
import android.widget.LinearLayout

import androidx.annotation.CallSuper
import androidx.annotation.UiThread

import app.lanravo.R

import butterknife.Unbinder
import butterknife.internal.Utils

class `StaggeredCustomFeedAdapter$FeaturedNearByCardHolder_ViewBinding` @UiThread
constructor(target: StaggeredCustomFeedAdapter.FeaturedNearByCardHolder, source: View) : Unbinder {
    var target: StaggeredCustomFeedAdapter.FeaturedNearByCardHolder? = target

    init {
        this.target!!.nearbyCardLinearLayout = Utils.findRequiredViewAsType(source,
            R.id.nearbyCardLinearLayout,
            "field 'nearbyCardLinearLayout'",
            LinearLayout::class.java)
    }

    @CallSuper
    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        target.nearbyCardLinearLayout = null
    }
}
