/*
 * Looks up the views of a FeaturedNearByHolder's layout by id, stores them in the holder's fields
 * at construction, and nulls those fields in unbind. Every lookup is required, so a missing id or
 * a view of the wrong class makes the constructor throw IllegalStateException. The target
 * reference is the only state: unbind clears it first, so a second unbind throws.
 */
package app.lanravo.revamp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.UiThread
import androidx.cardview.widget.CardView

import app.lanravo.R

import butterknife.Unbinder
import butterknife.internal.Utils

class `StaggeredCustomFeedAdapter$FeaturedNearByHolder_ViewBinding` @UiThread
constructor(target: StaggeredCustomFeedAdapter.FeaturedNearByHolder, source: View) : Unbinder {
    var target: StaggeredCustomFeedAdapter.FeaturedNearByHolder? = target

    init {
        this.target!!.locationTextView = Utils.findRequiredViewAsType(source,
            R.id.locationTextView,
            "field 'locationTextView'",
            TextView::class.java)
        this.target!!.distanceTextView = Utils.findRequiredViewAsType(source,
            R.id.distanceTextView,
            "field 'distanceTextView'",
            TextView::class.java)
        this.target!!.wishListCountTextView = Utils.findRequiredViewAsType(source,
            R.id.wishListCountTextView,
            "field 'wishListCountTextView'",
            TextView::class.java)
        // The thumbnail only has to be an ImageView; any ImageView subclass in the layout passes
        // the typed lookup.
        this.target!!.thumbImageView = Utils.findRequiredViewAsType(source,
            R.id.thumbImageView,
            "field 'thumbImageView'",
            ImageView::class.java)
        // Only has to be present in the layout; the view is not stored.
        Utils.findRequiredViewAsType(source,
            R.id.shareImageView,
            "field 'shareImageView'",
            ImageView::class.java)
        this.target!!.tryoutImageView = Utils.findRequiredViewAsType(source,
            R.id.tryoutImageView,
            "field 'tryoutImageView'",
            ImageView::class.java)
        // The field thumbVideoIcon is filled from the lanraVoVideoIcon id, so renaming either side
        // on its own breaks the binding.
        this.target!!.thumbVideoIcon = Utils.findRequiredViewAsType(source, R.id.lanraVoVideoIcon,
            "field 'thumbVideoIcon'", ImageView::class.java)
        this.target!!.tryoutLayout = Utils.findRequiredViewAsType(source, R.id.tryoutLayout,
            "field 'tryoutLayout'", LinearLayout::class.java)
        // The layout around the share icon is stored in a field, while the icon itself, checked
        // above, is not stored.
        this.target!!.shareImageViewLayout = Utils.findRequiredViewAsType(source,
            R.id.shareImageViewLayout,
            "field 'shareImageViewLayout'",
            LinearLayout::class.java)
        // mediaLayout must be an androidx CardView in the layout; a plain FrameLayout or
        // LinearLayout under this id makes binding throw.
        this.target!!.mediaLayout = Utils.findRequiredViewAsType(source, R.id.mediaLayout,
            "field 'mediaLayout'", CardView::class.java)
    }

    @CallSuper
    override fun unbind() {
        // Throws once the bindings are cleared, so each binding object can be unbound only once.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        // Clears the nine fields that init assigned; the shareImageView lookup kept nothing, so it
        // needs no clearing.
        target.locationTextView = null
        target.distanceTextView = null
        target.wishListCountTextView = null
        target.thumbImageView = null
        target.tryoutImageView = null
        target.thumbVideoIcon = null
        target.tryoutLayout = null
        target.shareImageViewLayout = null
        target.mediaLayout = null
    }
}
