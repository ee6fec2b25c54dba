/*
 * Fills the seven view fields of a MiniGridTrailHolder from the source view at construction and
 * nulls them again in unbind. Each lookup is required, so a missing id or a view of the wrong
 * class makes the constructor throw IllegalStateException, naming the field. The target reference
 * is set at construction and cleared first in unbind, so a second unbind throws.
 */
package app.lanravo.revamp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.UiThread

import app.lanravo.R

import butterknife.Unbinder
import butterknife.internal.Utils

class `StaggeredCustomFeedAdapter$MiniGridTrailHolder_ViewBinding` @UiThread
constructor(target: StaggeredCustomFeedAdapter.MiniGridTrailHolder, source: View) : Unbinder {
    var target: StaggeredCustomFeedAdapter.MiniGridTrailHolder? = target

    init {
        // Here trailNameTextView and trailViewCountTextView only need to be TextViews, whereas the
        // same names in the DemoVideoHolder binding require a ReadableCountTextView for the count.
        this.target!!.trailNameTextView = Utils.findRequiredViewAsType(source,
            R.id.trailNameTextView,
            "field 'trailNameTextView'",
            TextView::class.java)
        this.target!!.trailCoverImageView = Utils.findRequiredViewAsType(source,
            R.id.trailCoverImageView,
            "field 'trailCoverImageView'",
            ImageView::class.java)
        this.target!!.trailMiniLoveImageView = Utils.findRequiredViewAsType(source,
            R.id.trailMiniLoveImageView,
            "field 'trailMiniLoveImageView'",
            ImageView::class.java)
        this.target!!.trailSuggestImageView = Utils.findRequiredViewAsType(source,
            R.id.trailSuggestImageView,
            "field 'trailSuggestImageView'",
            ImageView::class.java)
        // The view icon and the view count are separate views; both must be present for the holder
        // to bind.
        this.target!!.trailViewIconImageView = Utils.findRequiredViewAsType(source,
            R.id.trailViewIconImageView,
            "field 'trailViewIconImageView'",
            ImageView::class.java)
        this.target!!.trailViewCountTextView = Utils.findRequiredViewAsType(source,
            R.id.trailViewCountTextView,
            "field 'trailViewCountTextView'",
            TextView::class.java)
        this.target!!.trailSuggestTextView = Utils.findRequiredViewAsType(source,
            R.id.trailSuggestTextView,
            "field 'trailSuggestTextView'",
            TextView::class.java)
    }

    @CallSuper
    override fun unbind() {
        // Throws if the bindings were already cleared, so unbind can succeed only once for each
        // binding.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        // Clears exactly the seven fields that init assigned, in the same order.
        target.trailNameTextView = null
        target.trailCoverImageView = null
        target.trailMiniLoveImageView = null
        target.trailSuggestImageView = null
        target.trailViewIconImageView = null
        target.trailViewCountTextView = null
        target.trailSuggestTextView = null
    }
}
