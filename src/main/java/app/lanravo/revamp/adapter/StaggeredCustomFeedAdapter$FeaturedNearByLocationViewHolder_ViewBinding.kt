/*
 * Binds the text, icon and container views for the current location of a
 * FeaturedNearByLocationViewHolder when constructed, and throws IllegalStateException if any of
 * the three ids is missing or has the wrong view class. unbind nulls those three fields and the
 * target reference.
 */
package app.lanravo.revamp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.UiThread

import app.lanravo.R

import butterknife.Unbinder
import butterknife.internal.Utils

class `StaggeredCustomFeedAdapter$FeaturedNearByLocationViewHolder_ViewBinding` @UiThread
constructor(target: StaggeredCustomFeedAdapter.FeaturedNearByLocationViewHolder, source: View) : Unbinder {
    var target: StaggeredCustomFeedAdapter.FeaturedNearByLocationViewHolder? = target

    init {
        // All three ids share the nearbyCurrentLocation prefix with their field names, so each
        // field is filled from the id of the same name.
        this.target!!.nearbyCurrentLocationTextView = Utils.findRequiredViewAsType(
            source,
            R.id.nearbyCurrentLocationTextView, "field 'nearbyCurrentLocationTextView'", TextView::class.java)
        this.target!!.nearbyCurrentLocationImageView = Utils.findRequiredViewAsType(source,
            R.id.nearbyCurrentLocationImageView,
            "field 'nearbyCurrentLocationImageView'",
            ImageView::class.java)
        this.target!!.nearbyCurrentLocationLayout = Utils.findRequiredViewAsType(source,
            R.id.nearbyCurrentLocationLayout,
            "field 'nearbyCurrentLocationLayout'",
            LinearLayout::class.java)
    }

    @CallSuper
    override fun unbind() {
        // Reaching this line with target already null means unbind was called before, which throws
        // instead of clearing twice.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        target.nearbyCurrentLocationTextView = null
        target.nearbyCurrentLocationImageView = null
        target.nearbyCurrentLocationLayout = null
    }
}
