/*
 * Binds a NearbyViewHolder's nearbyLinearLayout from the source view at construction, throwing
 * IllegalStateException if the id is missing or not a LinearLayout. unbind nulls it and the target
 * reference, and throws on a second call.
 */
package app.lanravo.revamp.adapter

import android.view.View
import android.widget.LinearLayout

import androidx.annotation.CallSuper
import androidx.annotation.UiThread

import app.lanravo.R

import butterknife.Unbinder
import butterknife.internal.Utils

class `StaggeredCustomFeedAdapter$NearbyViewHolder_ViewBinding` @UiThread
constructor(target: StaggeredCustomFeedAdapter.NearbyViewHolder, source: View) : Unbinder {
    var target: StaggeredCustomFeedAdapter.NearbyViewHolder? = target

    init {
        this.target!!.nearbyLinearLayout = Utils.findRequiredViewAsType(source,
            R.id.nearbyLinearLayout,
            "field 'nearbyLinearLayout'",
            LinearLayout::class.java)
    }

    @CallSuper
    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        target.nearbyLinearLayout = null
    }
}
