/*
 * Binds a UserInfoViewHolder item: thirty-one views go onto holder fields, and seven more are
 * looked up only so that binding fails when they are absent. The bound views include text and
 * count views, campaign and tryout layouts, list and grid images, a RecyclerView and three Space
 * views. unbind nulls each of the thirty-one fields. Lookups run in order, so the first missing or
 * mistyped view throws and leaves the earlier fields set.
 */
package app.lanravo.revamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.ui.widgets.ReadableCountTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomFeedAdapter$UserInfoViewHolder_ViewBinding implements Unbinder {
    public app.lanravo.revamp.adapter.CustomFeedAdapter.UserInfoViewHolder target;

    @UiThread
    public CustomFeedAdapter$UserInfoViewHolder_ViewBinding(CustomFeedAdapter.UserInfoViewHolder target, View source) {
        this.target = target;
        // Only ImageView is required here, so any ImageView subclass in the layout also passes the
        // cast check.
        target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", ImageView.class);
        // userNameTextView comes from app.selravo.R, while every other id here comes from
        // app.lanravo.R.
        target.userNameTextView = Utils.findRequiredViewAsType(source, app.selravo.R.id.userNameTextView, "field 'userNameTextView'", TextView.class);
        target.userHandleNameTextView = Utils.findRequiredViewAsType(source, R.id.userHandleNameTextView, "field 'userHandleNameTextView'", TextView.class);
        target.placesTextView = Utils.findRequiredViewAsType(source, R.id.placesTextView, "field 'placesTextView'", TextView.class);
        target.trailsTextView = Utils.findRequiredViewAsType(source, R.id.trailsTextView, "field 'trailsTextView'", TextView.class);
        target.followersTextView = Utils.findRequiredViewAsType(source, R.id.followersTextView, "field 'followersTextView'", TextView.class);
        // These four count fields require ReadableCountTextView, while the three text fields just
        // above them need only TextView.
        target.placesCountTextView = Utils.findRequiredViewAsType(source, R.id.placesCountTextView, "field 'placesCountTextView'", ReadableCountTextView.class);
        target.trailCountTextView = Utils.findRequiredViewAsType(source, R.id.trailCountTextView, "field 'trailCountTextView'", ReadableCountTextView.class);
        target.followersCountTextView = Utils.findRequiredViewAsType(source, R.id.followersCountTextView, "field 'followersCountTextView'", ReadableCountTextView.class);
        target.followingCountTextView = Utils.findRequiredViewAsType(source, R.id.followingCountTextView, "field 'followingCountTextView'", ReadableCountTextView.class);
        // The following lookups only verify that the views exist; they are not kept on the holder
        TextView currentlyInTextView = Utils.findRequiredViewAsType(source, R.id.currentlyInTextView, "field 'currentlyInTextView'", TextView.class);
        TextView exploringNextTextView = Utils.findRequiredViewAsType(source, R.id.exploringNextTextView, "field 'exploringNextTextView'", TextView.class);
        LinearLayout currentlyInPrefixInfo = Utils.findRequiredViewAsType(source, R.id.currentlyInPrefixInfo, "field 'currentlyInPrefixInfo'", LinearLayout.class);
        LinearLayout exploringNextPrefixInfo = Utils.findRequiredViewAsType(source, R.id.exploringNextPrefixInfo, "field 'exploringNextPrefixInfo'", LinearLayout.class);
        // campaignCardLayout is checked as a RelativeLayout, so a LinearLayout at that id makes
        // the cast check throw.
        target.campaignCardLayout = Utils.findRequiredViewAsType(source, R.id.campaignCardLayout, "field 'campaignCardLayout'", RelativeLayout.class);
        target.campaignImageView = Utils.findRequiredViewAsType(source, R.id.campaignImageView, "field 'campaignImageView'", ImageView.class);
        // profileCard, like profileCardLayout and tryoutLockIcon further down, must exist in the
        // layout but gets no holder field, so unbind has nothing to clear for it.
        RelativeLayout profileCard = Utils.findRequiredViewAsType(source, R.id.profileCard, "field 'profileCard'", RelativeLayout.class);
        // findRequiredView returns a plain View and checks only that the id exists, so trailList
        // binds whatever view class the layout puts there.
        target.trailList = Utils.findRequiredView(source, R.id.trailList, "field 'trailList'");
        target.listImageView = Utils.findRequiredViewAsType(source, R.id.listImageView, "field 'listImageView'", ImageView.class);
        target.gridImageView = Utils.findRequiredViewAsType(source, R.id.gridImageView, "field 'gridImageView'", ImageView.class);
        target.followerInfoLayout = Utils.findRequiredViewAsType(source, R.id.followerInfoLayout, "field 'followerInfoLayout'", LinearLayout.class);
        target.followingInfoLayout = Utils.findRequiredViewAsType(source, R.id.followingInfoLayout, "field 'followingInfoLayout'", LinearLayout.class);
        target.placesCountLayout = Utils.findRequiredViewAsType(source, R.id.placesCountLayout, "field 'placesCountLayout'", LinearLayout.class);
        // myTryoutLayout and miniTryoutRelativeLayout must be RelativeLayout, while
        // miniTryoutLinearLayout between them must be LinearLayout. Swapping container types in
        // the XML needs the matching class here.
        target.myTryoutLayout = Utils.findRequiredViewAsType(source, R.id.myTryoutLayout, "field 'myTryoutLayout'", RelativeLayout.class);
        target.miniTryoutLinearLayout = Utils.findRequiredViewAsType(source, R.id.miniTryoutLinearLayout, "field 'miniTryoutLinearLayout'", LinearLayout.class);
        target.miniTryoutRelativeLayout = Utils.findRequiredViewAsType(source, R.id.miniTryoutRelativeLayout, "field 'miniTryoutRelativeLayout'", RelativeLayout.class);
        target.userStatusImageView = Utils.findRequiredViewAsType(source, R.id.userStatusImageView, "field 'userStatusImageView'", ImageView.class);
        // mSocialRecyclerView is bound to the id profileLinkRecyclerView and must be an androidx
        // RecyclerView.
        target.mSocialRecyclerView = Utils.findRequiredViewAsType(source, R.id.profileLinkRecyclerView, "field 'mSocialRecyclerView'", RecyclerView.class);
        target.mUserInfoLayout = Utils.findRequiredViewAsType(source, R.id.userInfoLayout, "field 'mUserInfoLayout'", LinearLayout.class);
        target.mSocialLinkLayout = Utils.findRequiredViewAsType(source, R.id.socialLinkLayout, "field 'mSocialLinkLayout'", LinearLayout.class);
        // mProfileLinkSocialSuggestion reads socialSuggestLayout. Because the field name and the
        // id differ, search by the id when editing the layout.
        target.mProfileLinkSocialSuggestion = Utils.findRequiredViewAsType(source, R.id.socialSuggestLayout, "field 'mProfileLinkSocialSuggestion'", LinearLayout.class);
        // Each of the three Space lookups must find an android.widget.Space, or binding throws.
        target.mProfileLinkSocialSuggestionUpSpace = Utils.findRequiredViewAsType(source, R.id.profileLinkSocialSuggestionUpSpace, "field 'mProfileLinkSocialSuggestionUpSpace'", Space.class);
        target.mExploringNextPrefixInfoUpSpace = Utils.findRequiredViewAsType(source, R.id.exploringNextPrefixInfoUpSpace, "field 'mExploringNextPrefixInfoUpSpace'", Space.class);
        target.mBioTextBottomSpace = Utils.findRequiredViewAsType(source, R.id.bioTextBottomSpace, "field 'mBioTextBottomSpace'", Space.class);
        target.mProfileLinkAddIcon = Utils.findRequiredViewAsType(source, R.id.profileLinkAddIcon, "field 'mProfileLinkAddIcon'", ImageView.class);
        // As with profileCard above, only the presence of this view is checked.
        RelativeLayout profileCardLayout = Utils.findRequiredViewAsType(source, R.id.profileCardLayout, "field 'profileCardLayout'", RelativeLayout.class);
        target.bioTextView = Utils.findRequiredViewAsType(source, R.id.bioTextView, "field 'bioTextView'", TextView.class);
        // This is the last lookup, so if tryoutLockIcon is missing, every field above is already
        // assigned when the exception leaves the constructor.
        ImageView tryoutLockIcon = Utils.findRequiredViewAsType(source, R.id.tryoutLockIcon, "field 'tryoutLockIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy of target lets the guard and the clearing share one reference after
        // this.target is nulled.
        CustomFeedAdapter.UserInfoViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes a second unbind throw instead of clearing the holder
        // again.
        this.target = null;
        // Clears the thirty-one holder fields in the same order they were assigned. The seven
        // lookups kept only as locals need no clearing.
        target.userImageView = null;
        target.userNameTextView = null;
        target.userHandleNameTextView = null;
        target.placesTextView = null;
        target.trailsTextView = null;
        target.followersTextView = null;
        target.placesCountTextView = null;
        target.trailCountTextView = null;
        target.followersCountTextView = null;
        target.followingCountTextView = null;
        target.campaignCardLayout = null;
        target.campaignImageView = null;
        target.trailList = null;
        target.listImageView = null;
        target.gridImageView = null;
        target.followerInfoLayout = null;
        target.followingInfoLayout = null;
        target.placesCountLayout = null;
        target.myTryoutLayout = null;
        target.miniTryoutLinearLayout = null;
        target.miniTryoutRelativeLayout = null;
        target.userStatusImageView = null;
        target.mSocialRecyclerView = null;
        target.mUserInfoLayout = null;
        target.mSocialLinkLayout = null;
        target.mProfileLinkSocialSuggestion = null;
        target.mProfileLinkSocialSuggestionUpSpace = null;
        target.mExploringNextPrefixInfoUpSpace = null;
        target.mBioTextBottomSpace = null;
        target.mProfileLinkAddIcon = null;
        // bioTextView is the last field cleared. It was assigned after profileCardLayout, which
        // has no field.
        target.bioTextView = null;
    }
}
