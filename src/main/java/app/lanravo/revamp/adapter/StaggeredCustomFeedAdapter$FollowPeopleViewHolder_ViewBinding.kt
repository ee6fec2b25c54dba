/*
 * Binds a FollowPeopleViewHolder's userLinearLayout from the source view at construction and also
 * requires a viewMoreLayout to exist as a LinearLayout. A missing id or a wrong view class throws
 * IllegalStateException. unbind nulls the one stored field and the target, and works only once.
 */
package app.lanravo.revamp.adapter

import android.view.View
import android.widget.LinearLayout

import androidx.annotation.CallSuper
import androidx.annotation.UiThread

import app.lanravo.R

import butterknife.Unbinder
import butterknife.internal.Utils

class `StaggeredCustomFeedAdapter$FollowPeopleViewHolder_ViewBinding` @UiThread
constructor(target: StaggeredCustomFeedAdapter.FollowPeopleViewHolder, source: View) : Unbinder {
    var target: StaggeredCustomFeedAdapter.FollowPeopleViewHolder? = target

    init {
        this.target!!.userLinearLayout = Utils.findRequiredViewAsType(source,
            R.id.userLinearLayout,
            "field 'userLinearLayout'",
            LinearLayout::class.java)
        // Only has to be present in the layout; the view is not stored.
        Utils.findRequiredViewAsType(source,
            R.id.viewMoreLayout,
            "field 'viewMoreLayout'",
            LinearLayout::class.java)
    }

    @CallSuper
    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        // Only userLinearLayout is cleared, because it is the only view this binding stored.
        target.userLinearLayout = null
    }
}
