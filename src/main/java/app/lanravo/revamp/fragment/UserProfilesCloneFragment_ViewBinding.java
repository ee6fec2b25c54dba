/*
 * Wires the profile screen's views into UserProfilesCloneFragment's fields by looking each id up
 * in the inflated layout, and nulls those fields on unbind. The constructor is marked for the UI
 * thread and expects the inflated root as source. Each lookup is required and checks the view's
 * class, so a missing id or a mismatched type throws and leaves every field after it unset. unbind
 * clears every field the constructor assigns and may be called only once per binding.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.ui.widgets.ReadableCountTextView;
import app.lanravo.util.toro.widget.Container;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class UserProfilesCloneFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; null afterwards marks the binding as
   * cleared.
   */
  public UserProfilesCloneFragment target;

  @UiThread
  public UserProfilesCloneFragment_ViewBinding(UserProfilesCloneFragment target, View source) {
    // Stored before any lookup, so if a lookup throws, this binding already refers to the fragment
    // even though its later fields were never assigned.
    this.target = target;

    // Several fields differ from their ids, for example mRecyclerView comes from rv_feed,
    // collapsingToolbarLayout from collapsing_toolbar and verifiedBadge from
    // verified_creator_badge; renaming an id in the layout needs the matching change here.
    target.profileHeaderLayout = Utils.findRequiredViewAsType(source, R.id.profileHeaderLayout, "field 'profileHeaderLayout'", LinearLayout.class);
    // rv_feed must inflate as Container or a subclass of it; a plain RecyclerView under this id
    // fails the type check.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_feed, "field 'mRecyclerView'", Container.class);
    target.moreImageView = Utils.findRequiredViewAsType(source, R.id.moreImageView, "field 'moreImageView'", ImageView.class);
    target.srlSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.srlSwipeRefresh, "field 'srlSwipeRefresh'", SwipeRefreshLayout.class);
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.backImageView, "field 'backImageView'", ImageView.class);
    target.shareProfileLayout = Utils.findRequiredViewAsType(source, R.id.shareProfileLayout, "field 'shareProfileLayout'", LinearLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // The field named toolbar binds a RelativeLayout, so the layout's toolbar id has to be a
    // RelativeLayout or subclass, not a Toolbar widget.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.emptyDataWrapper = Utils.findRequiredViewAsType(source, R.id.emptyDataWrapper, "field 'emptyDataWrapper'", LinearLayout.class);
    // progressBarLL and userNameTextView take their ids from app.selravo.R, not app.lanravo.R. Those
    // ids must still be present in this inflated layout.
    target.progressBarLL = Utils.findRequiredViewAsType(source, app.selravo.R.id.progressBarLL, "field 'progressBarLL'", LinearLayout.class);
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", ImageView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, app.selravo.R.id.userNameTextView, "field 'userNameTextView'", TextView.class);
    target.verifiedBadge = Utils.findRequiredViewAsType(source, R.id.verified_creator_badge, "field 'verifiedBadge'", ImageView.class);
    target.userHandleNameTextView = Utils.findRequiredViewAsType(source, R.id.userHandleNameTextView, "field 'userHandleNameTextView'", TextView.class);
    target.placesTextView = Utils.findRequiredViewAsType(source, R.id.placesTextView, "field 'placesTextView'", TextView.class);
    target.trailsTextView = Utils.findRequiredViewAsType(source, R.id.trailsTextView, "field 'trailsTextView'", TextView.class);
    target.followersTextView = Utils.findRequiredViewAsType(source, R.id.followersTextView, "field 'followersTextView'", TextView.class);
    // The four count fields require ReadableCountTextView; declaring any of them as a plain
    // TextView in the layout makes its lookup throw.
    target.placesCountTextView = Utils.findRequiredViewAsType(source, R.id.placesCountTextView, "field 'placesCountTextView'", ReadableCountTextView.class);
    target.trailCountTextView = Utils.findRequiredViewAsType(source, R.id.trailCountTextView, "field 'trailCountTextView'", ReadableCountTextView.class);
    target.followersCountTextView = Utils.findRequiredViewAsType(source, R.id.followersCountTextView, "field 'followersCountTextView'", ReadableCountTextView.class);
    target.followingCountTextView = Utils.findRequiredViewAsType(source, R.id.followingCountTextView, "field 'followingCountTextView'", ReadableCountTextView.class);
    // Lookups kept only in the local view still run the required check, so currentlyInTextView,
    // exploringNextTextView, both prefix-info layouts, profileCard, profileCardLayout and
    // tryoutLockIcon must exist with these types; the fragment gets no field for them, which is
    // why unbind does not list them.
    View view;
    view = Utils.findRequiredViewAsType(source, R.id.currentlyInTextView, "field 'currentlyInTextView'", TextView.class);
    view = Utils.findRequiredViewAsType(source, R.id.exploringNextTextView, "field 'exploringNextTextView'", TextView.class);
    view = Utils.findRequiredViewAsType(source, R.id.currentlyInPrefixInfo, "field 'currentlyInPrefixInfo'", LinearLayout.class);
    view = Utils.findRequiredViewAsType(source, R.id.exploringNextPrefixInfo, "field 'exploringNextPrefixInfo'", LinearLayout.class);
    target.campaignCardLayout = Utils.findRequiredViewAsType(source, R.id.campaignCardLayout, "field 'campaignCardLayout'", RelativeLayout.class);
    target.campaignImageView = Utils.findRequiredViewAsType(source, R.id.campaignImageView, "field 'campaignImageView'", ImageView.class);
    view = Utils.findRequiredViewAsType(source, R.id.profileCard, "field 'profileCard'", RelativeLayout.class);
    // trailList uses findRequiredView without a class argument, so any view type under that id is
    // accepted and only its presence is enforced.
    target.trailList = Utils.findRequiredView(source, R.id.trailList, "field 'trailList'");
    target.listImageView = Utils.findRequiredViewAsType(source, R.id.listImageView, "field 'listImageView'", ImageView.class);
    target.gridImageView = Utils.findRequiredViewAsType(source, R.id.gridImageView, "field 'gridImageView'", ImageView.class);
    target.followerInfoLayout = Utils.findRequiredViewAsType(source, R.id.followerInfoLayout, "field 'followerInfoLayout'", LinearLayout.class);
    target.followingInfoLayout = Utils.findRequiredViewAsType(source, R.id.followingInfoLayout, "field 'followingInfoLayout'", LinearLayout.class);
    target.placesCountLayout = Utils.findRequiredViewAsType(source, R.id.placesCountLayout, "field 'placesCountLayout'", LinearLayout.class);
    target.myTryoutLayout = Utils.findRequiredViewAsType(source, R.id.myTryoutLayout, "field 'myTryoutLayout'", RelativeLayout.class);
    target.miniTryoutLinearLayout = Utils.findRequiredViewAsType(source, R.id.miniTryoutLinearLayout, "field 'miniTryoutLinearLayout'", LinearLayout.class);
    target.miniTryoutRelativeLayout = Utils.findRequiredViewAsType(source, R.id.miniTryoutRelativeLayout, "field 'miniTryoutRelativeLayout'", RelativeLayout.class);
    target.userStatusImageView = Utils.findRequiredViewAsType(source, R.id.userStatusImageView, "field 'userStatusImageView'", ImageView.class);
    // mSocialRecyclerView maps to profileLinkRecyclerView, mUserInfoLayout to userInfoLayout and
    // mProfileLinkSocialSuggestion to socialSuggestLayout, so searching the layout by field name
    // will not find these ids.
    target.mSocialRecyclerView = Utils.findRequiredViewAsType(source, R.id.profileLinkRecyclerView, "field 'mSocialRecyclerView'", RecyclerView.class);
    target.mUserInfoLayout = Utils.findRequiredViewAsType(source, R.id.userInfoLayout, "field 'mUserInfoLayout'", LinearLayout.class);
    target.mSocialLinkLayout = Utils.findRequiredViewAsType(source, R.id.socialLinkLayout, "field 'mSocialLinkLayout'", LinearLayout.class);
    target.mProfileLinkSocialSuggestion = Utils.findRequiredViewAsType(source, R.id.socialSuggestLayout, "field 'mProfileLinkSocialSuggestion'", LinearLayout.class);
    // These four spacers must be android.widget.Space views; a plain View or other widget under
    // these ids fails the type check.
    target.mProfileLinkSocialSuggestionUpSpace = Utils.findRequiredViewAsType(source, R.id.profileLinkSocialSuggestionUpSpace, "field 'mProfileLinkSocialSuggestionUpSpace'", Space.class);
    target.mExploringNextPrefixInfoUpSpace = Utils.findRequiredViewAsType(source, R.id.exploringNextPrefixInfoUpSpace, "field 'mExploringNextPrefixInfoUpSpace'", Space.class);
    target.mBioTextBottomSpace = Utils.findRequiredViewAsType(source, R.id.bioTextBottomSpace, "field 'mBioTextBottomSpace'", Space.class);
    target.mSocialLinkSpace = Utils.findRequiredViewAsType(source, R.id.socialLinkSpace, "field 'mSocialLinkSpace'", Space.class);
    target.mProfileLinkAddIcon = Utils.findRequiredViewAsType(source, R.id.profileLinkAddIcon, "field 'mProfileLinkAddIcon'", ImageView.class);
    view = Utils.findRequiredViewAsType(source, R.id.profileCardLayout, "field 'profileCardLayout'", RelativeLayout.class);
    target.bioTextView = Utils.findRequiredViewAsType(source, R.id.bioTextView, "field 'bioTextView'", TextView.class);
    view = Utils.findRequiredViewAsType(source, R.id.tryoutLockIcon, "field 'tryoutLockIcon'", ImageView.class);
    target.inviteFriendsLayout = Utils.findRequiredViewAsType(source, R.id.inviteFriendsLayout, "field 'inviteFriendsLayout'", RelativeLayout.class);
    // The last lookup, so nestedScrollView is assigned only if every earlier required view was
    // found with the right type.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  /**
   * After this returns, every bound field of the fragment reads null, so fragment code that
   * touches those views must not run past this point.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fields are.
    UserProfilesCloneFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the same order the constructor assigned them, so the fragment keeps no
    // reference to any bound view.
    target.profileHeaderLayout = null;
    target.mRecyclerView = null;
    target.moreImageView = null;
    target.srlSwipeRefresh = null;
    target.backImageView = null;
    target.shareProfileLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.emptyDataWrapper = null;
    target.progressBarLL = null;
    target.userImageView = null;
    target.userNameTextView = null;
    target.verifiedBadge = null;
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
    target.mSocialLinkSpace = null;
    target.mProfileLinkAddIcon = null;
    target.bioTextView = null;
    target.inviteFriendsLayout = null;
    target.nestedScrollView = null;
  }
}
