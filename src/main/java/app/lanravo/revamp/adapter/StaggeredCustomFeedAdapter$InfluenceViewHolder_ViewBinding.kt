/*
 * Binds one LinearLayout into an InfluenceViewHolder when constructed, and unbind nulls it and the
 * target reference, throwing if it has already been unbound.
 */
package app.lanravo.revamp.adapter

import android.view.View
import android.widget.LinearLayout

import androidx.annotation.CallSuper
import androidx.annotation.UiThread

import app.lanravo.R

import butterknife.Unbinder
import butterknife.internal.Utils

class `StaggeredCustomFeedAdapter$InfluenceViewHolder_ViewBinding` @UiThread
constructor(target: StaggeredCustomFeedAdapter.InfluenceViewHolder, source: View) : Unbinder {
    var target: StaggeredCustomFeedAdapter.InfluenceViewHolder? = target

    init {
        // The field influenceLinearLayout is filled from the id influencerLinearLayout; the two
        // spellings differ, so renaming one to match the other breaks the lookup.
        this.target!!.influenceLinearLayout = Utils.findRequiredViewAsType(source,
            R.id.influencerLinearLayout,
            "field 'influenceLinearLayout'",
            LinearLayout::class.java)
    }

    @CallSuper
    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        target.influenceLinearLayout = null
    }
}
