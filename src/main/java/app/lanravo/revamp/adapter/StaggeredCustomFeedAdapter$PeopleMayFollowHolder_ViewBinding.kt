/*
 * Binds the profile views of a PeopleMayFollowHolder (image, name, handle, places, bio, status
 * icon and a post container) into its fields at construction and nulls them again in unbind. Every
 * lookup is required, so a missing id or a wrong view class makes binding throw
 * IllegalStateException. A userHandleLayout must also be present, although it is not stored.
 * unbind drops the target first, so a second unbind throws.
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

class `StaggeredCustomFeedAdapter$PeopleMayFollowHolder_ViewBinding` @UiThread
constructor(target: StaggeredCustomFeedAdapter.PeopleMayFollowHolder, source: View) : Unbinder {
    var target: StaggeredCustomFeedAdapter.PeopleMayFollowHolder? = target

    init {
        // userImageView is resolved through the imported R, while userNameTextView just below
        // comes from a different R class, so the two ids live under different resource classes.
        this.target!!.userImageView = Utils.findRequiredViewAsType(source,
            R.id.userImageView,
            "field 'userImageView'",
            ImageView::class.java)
        // This id comes from app.selravo.R, like the same field in DemoVideoHolder.
        this.target!!.userNameTextView = Utils.findRequiredViewAsType(source,
            app.selravo.R.id.userNameTextView,
            "field 'userNameTextView'",
            TextView::class.java)
        this.target!!.userHandleNameTextView = Utils.findRequiredViewAsType(source,
            R.id.userHandleNameTextView,
            "field 'userHandleNameTextView'",
            TextView::class.java)
        this.target!!.userPlacesTextView = Utils.findRequiredViewAsType(source,
            R.id.userPlacesTextView,
            "field 'userPlacesTextView'",
            TextView::class.java)
        this.target!!.userBioTextView = Utils.findRequiredViewAsType(source,
            R.id.userBioTextView,
            "field 'userBioTextView'",
            TextView::class.java)
        // postLinearLayout must be a LinearLayout in the layout; any other container type under
        // this id makes the typed lookup throw.
        this.target!!.postLinearLayout = Utils.findRequiredViewAsType(source,
            R.id.postLinearLayout,
            "field 'postLinearLayout'",
            LinearLayout::class.java)
        this.target!!.userStatusImageView = Utils.findRequiredViewAsType(source,
            R.id.userStatusImageView,
            "field 'userStatusImageView'",
            ImageView::class.java)
        // Only has to be present in the layout; the view is not stored.
        Utils.findRequiredViewAsType(source,
            R.id.userHandleLayout,
            "field 'userHandleLayout'",
            LinearLayout::class.java)
    }

    @CallSuper
    override fun unbind() {
        // A call after the bindings were cleared reaches this null check and throws instead of
        // clearing twice.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        // Clears the seven stored fields; the userHandleLayout lookup kept nothing, so it is not
        // listed here.
        target.userImageView = null
        target.userNameTextView = null
        target.userHandleNameTextView = null
        target.userPlacesTextView = null
        target.userBioTextView = null
        target.postLinearLayout = null
        target.userStatusImageView = null
    }
}
