/*
 * Looks up the child views of a UserInfoViewHolder's item view by resource id and stores 31 of
 * them in fields of that holder. `unbind` clears those fields later. The constructor keeps the
 * holder in `target`, and init resolves each view in order. Some lookups are held only in locals,
 * yet they still make the construction throw if that id is missing or has the wrong class.
 * `unbind` reads `target`, nulls it and then nulls each stored field, so it works once per
 * instance and throws on any repeat.
 */
package app.lanravo.revamp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.UiThread
import androidx.recyclerview.widget.RecyclerView

import app.lanravo.R
import app.lanravo.ui.widgets.ReadableCountTextView

import butterknife.Unbinder
import butterknife.internal.Utils

// ButterKnife finds this class by name: <holder class name>_ViewBinding
class `StaggeredCustomFeedAdapter$UserInfoViewHolder_ViewBinding` @UiThread constructor(target: StaggeredCustomFeedAdapter.UserInfoViewHolder, view: View) : Unbinder {
    /**
     * This field is public for JVM callers, and it becomes null once `unbind` has run.
     */
    @JvmField
    var target: StaggeredCustomFeedAdapter.UserInfoViewHolder? = target

    @CallSuper
    override fun unbind() {
        // A local copy gives a non-null holder after the check. Setting the property to null
        // before clearing the fields makes a repeat call throw instead of running again.
        val target = this.target
        if (target == null) throw IllegalStateException("Bindings already cleared.")
        this.target = null
        // These are the same 31 fields, in the same order, that init assigns. Each new binding in
        // init needs a matching null here, or the holder keeps that view after unbind.
        target.userImageView = null
        target.userNameTextView = null
        target.userHandleNameTextView = null
        target.placesTextView = null
        target.placesCountTextView = null
        target.trailsTextView = null
        target.trailCountTextView = null
        target.followersCountTextView = null
        target.followersTextView = null
        target.followingCountTextView = null
        target.campaignCardLayout = null
        target.campaignImageView = null
        target.trailList = null
        target.listImageView = null
        target.gridImageView = null
        target.followerInfoLayout = null
        target.followingInfoLayout = null
        target.placesCountLayout = null
        target.myTryoutLayout = null
        target.miniTryoutLinearLayout = null
        target.miniTryoutRelativeLayout = null
        target.userStatusImageView = null
        target.mSocialRecyclerView = null
        target.mUserInfoLayout = null
        target.mSocialLinkLayout = null
        target.mProfileLinkSocialSuggestion = null
        target.mProfileLinkSocialSuggestionUpSpace = null
        target.mExploringNextPrefixInfoUpSpace = null
        target.mBioTextBottomSpace = null
        target.mProfileLinkAddIcon = null
        target.bioTextView = null
    }

    init {
        // `target` here is the constructor parameter, so no null check applies. The first id that
        // is missing or of another class throws, and the fields assigned before it stay set on the
        // holder.
        target.userImageView = Utils.findRequiredViewAsType(view, R.id.userImageView, "field 'userImageView'", ImageView::class.java)
        // This id resolves through app.selravo.R rather than the imported app.lanravo.R.
        target.userNameTextView = Utils.findRequiredViewAsType(view, app.selravo.R.id.userNameTextView, "field 'userNameTextView'", TextView::class.java)
        target.userHandleNameTextView = Utils.findRequiredViewAsType(view, R.id.userHandleNameTextView, "field 'userHandleNameTextView'", TextView::class.java)
        target.placesTextView = Utils.findRequiredViewAsType(view, R.id.placesTextView, "field 'placesTextView'", TextView::class.java)
        target.placesCountTextView = Utils.findRequiredViewAsType(view, R.id.placesCountTextView, "field 'placesCountTextView'", TextView::class.java)
        target.trailsTextView = Utils.findRequiredViewAsType(view, R.id.trailsTextView, "field 'trailsTextView'", TextView::class.java)
        target.trailCountTextView = Utils.findRequiredViewAsType(view, R.id.trailCountTextView, "field 'trailCountTextView'", TextView::class.java)
        // The follower and following counts require a ReadableCountTextView in the layout, while
        // the other count views accept any TextView.
        target.followersCountTextView = Utils.findRequiredViewAsType(view, R.id.followersCountTextView, "field 'followersCountTextView'", ReadableCountTextView::class.java)
        target.followersTextView = Utils.findRequiredViewAsType(view, R.id.followersTextView, "field 'followersTextView'", TextView::class.java)
        target.followingCountTextView = Utils.findRequiredViewAsType(view, R.id.followingCountTextView, "field 'followingCountTextView'", ReadableCountTextView::class.java)
        val currentlyInTextView = Utils.findRequiredViewAsType(view, R.id.currentlyInTextView, "field 'currentlyInTextView'", TextView::class.java)
        val exploringNextTextView = Utils.findRequiredViewAsType(view, R.id.exploringNextTextView, "field 'exploringNextTextView'", TextView::class.java)
        val currentlyInPrefixInfo = Utils.findRequiredViewAsType(view, R.id.currentlyInPrefixInfo, "field 'currentlyInPrefixInfo'", LinearLayout::class.java)
        val exploringNextPrefixInfo = Utils.findRequiredViewAsType(view, R.id.exploringNextPrefixInfo, "field 'exploringNextPrefixInfo'", LinearLayout::class.java)
        target.campaignCardLayout = Utils.findRequiredViewAsType(view, R.id.campaignCardLayout, "field 'campaignCardLayout'", RelativeLayout::class.java)
        target.campaignImageView = Utils.findRequiredViewAsType(view, R.id.campaignImageView, "field 'campaignImageView'", ImageView::class.java)
        val profileCard = Utils.findRequiredViewAsType(view, R.id.profileCard, "field 'profileCard'", RelativeLayout::class.java)
        // Unlike the other lookups, this one passes no class, so any view type under
        // R.id.trailList is accepted, and the holder receives it as a plain View.
        target.trailList = Utils.findRequiredView(view, R.id.trailList, "field 'trailList'")
        target.listImageView = Utils.findRequiredViewAsType(view, R.id.listImageView, "field 'listImageView'", ImageView::class.java)
        target.gridImageView = Utils.findRequiredViewAsType(view, R.id.gridImageView, "field 'gridImageView'", ImageView::class.java)
        target.followerInfoLayout = Utils.findRequiredViewAsType(view, R.id.followerInfoLayout, "field 'followerInfoLayout'", LinearLayout::class.java)
        target.followingInfoLayout = Utils.findRequiredViewAsType(view, R.id.followingInfoLayout, "field 'followingInfoLayout'", LinearLayout::class.java)
        target.placesCountLayout = Utils.findRequiredViewAsType(view, R.id.placesCountLayout, "field 'placesCountLayout'", LinearLayout::class.java)
        target.myTryoutLayout = Utils.findRequiredViewAsType(view, R.id.myTryoutLayout, "field 'myTryoutLayout'", RelativeLayout::class.java)
        target.miniTryoutLinearLayout = Utils.findRequiredViewAsType(view, R.id.miniTryoutLinearLayout, "field 'miniTryoutLinearLayout'", LinearLayout::class.java)
        target.miniTryoutRelativeLayout = Utils.findRequiredViewAsType(view, R.id.miniTryoutRelativeLayout, "field 'miniTryoutRelativeLayout'", RelativeLayout::class.java)
        target.userStatusImageView = Utils.findRequiredViewAsType(view, R.id.userStatusImageView, "field 'userStatusImageView'", ImageView::class.java)
        // The field name does not follow the id, profileLinkRecyclerView, and the layout must
        // place a RecyclerView there.
        target.mSocialRecyclerView = Utils.findRequiredViewAsType(view, R.id.profileLinkRecyclerView, "field 'mSocialRecyclerView'", RecyclerView::class.java)
        target.mUserInfoLayout = Utils.findRequiredViewAsType(view, R.id.userInfoLayout, "field 'mUserInfoLayout'", LinearLayout::class.java)
        target.mSocialLinkLayout = Utils.findRequiredViewAsType(view, R.id.socialLinkLayout, "field 'mSocialLinkLayout'", LinearLayout::class.java)
        // This field is bound to the id socialSuggestLayout, not to one named after the field.
        target.mProfileLinkSocialSuggestion = Utils.findRequiredViewAsType(view, R.id.socialSuggestLayout, "field 'mProfileLinkSocialSuggestion'", LinearLayout::class.java)
        // These three fields must be Space views in the layout. Replacing one with another view
        // type makes the cast inside the lookup throw.
        target.mProfileLinkSocialSuggestionUpSpace = Utils.findRequiredViewAsType(view, R.id.profileLinkSocialSuggestionUpSpace, "field 'mProfileLinkSocialSuggestionUpSpace'", Space::class.java)
        target.mExploringNextPrefixInfoUpSpace = Utils.findRequiredViewAsType(view, R.id.exploringNextPrefixInfoUpSpace, "field 'mExploringNextPrefixInfoUpSpace'", Space::class.java)
        target.mBioTextBottomSpace = Utils.findRequiredViewAsType(view, R.id.bioTextBottomSpace, "field 'mBioTextBottomSpace'", Space::class.java)
        target.mProfileLinkAddIcon = Utils.findRequiredViewAsType(view, R.id.profileLinkAddIcon, "field 'mProfileLinkAddIcon'", ImageView::class.java)
        val profileCardLayout = Utils.findRequiredViewAsType(view, R.id.profileCardLayout, "field 'profileCardLayout'", RelativeLayout::class.java)
        // bioTextView is the last field stored on the holder. The lookup after it only checks that
        // the view is present and has the right type.
        target.bioTextView = Utils.findRequiredViewAsType(view, R.id.bioTextView, "field 'bioTextView'", TextView::class.java)
        val tryoutLockIcon = Utils.findRequiredViewAsType(view, R.id.tryoutLockIcon, "field 'tryoutLockIcon'", ImageView::class.java)
    }
}
