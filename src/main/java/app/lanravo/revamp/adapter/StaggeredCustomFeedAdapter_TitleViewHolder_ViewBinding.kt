/*
 * Finds the single title TextView in a TitleViewHolder's item view and stores it on the holder.
 * `unbind` later nulls that field and drops the holder, and a second call throws.
 */
package app.lanravo.revamp.adapter

import android.view.View
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.UiThread

import app.lanravo.R

import butterknife.Unbinder
import butterknife.internal.Utils

// ButterKnife finds this class by name: <holder class name>_ViewBinding
class `StaggeredCustomFeedAdapter$TitleViewHolder_ViewBinding` @UiThread constructor(target: StaggeredCustomFeedAdapter.TitleViewHolder, view: View) : Unbinder {
    @JvmField
    var target: StaggeredCustomFeedAdapter.TitleViewHolder? = target

    @CallSuper
    override fun unbind() {
        val target = this.target
        // Once the first `unbind` has set `target` to null, any later call fails here.
        if (target == null) throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.titleTextView = null
    }

    init {
        target.titleTextView = Utils.findRequiredViewAsType(view, R.id.titleTextView, "field 'titleTextView'", TextView::class.java)
    }
}
