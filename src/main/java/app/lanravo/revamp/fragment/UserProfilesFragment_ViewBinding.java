/*
 * Binds an UserProfilesFragment's view fields to the views of an inflated layout, then releases
 * them later. The constructor looks up each id under the given root view, checks that the view has
 * the requested class, and writes it into the matching field on the target. unbind then sets those
 * same fields to null and drops the target reference. The constructor must run first, and unbind
 * may run only once, because a second call throws. The fields set in the constructor and the
 * fields cleared in unbind must stay in step.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.R;
import app.lanravo.ui.widgets.ReadableCountTextView;
import app.lanravo.util.toro.widget.Container;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Implements Unbinder so the owner can keep this object and call unbind when the fragment's views
 * go away. Its only state is the target reference.
 */
public class UserProfilesFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields were filled. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    public UserProfilesFragment target;

    /**
     * Runs every lookup in order. findRequiredViewAsType throws IllegalStateException when an id
     * is not found under source or the view is not of the requested class. A single missing or
     * mistyped view therefore stops binding partway: fields set earlier stay set and later ones
     * stay unassigned. The quoted "field ..." strings are used only in those error messages.
     */
    @UiThread
    public UserProfilesFragment_ViewBinding(UserProfilesFragment target, View source) {
        // Stored before any lookup. unbind reads it back to know which fragment to clear.
        this.target = target;

        target.profileHeaderLayout = Utils.findRequiredViewAsType(source, R.id.profileHeaderLayout, "field 'profileHeaderLayout'", LinearLayout.class);
        // The view under rv_feed must be an instance of Container, not just any RecyclerView, or
        // the typed lookup throws.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_feed, "field 'mRecyclerView'", Container.class);
        target.srlSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.srlSwipeRefresh, "field 'srlSwipeRefresh'", SwipeRefreshLayout.class);
        target.uploadIconLayout = Utils.findRequiredViewAsType(source, R.id.uploadIconLayout, "field 'uploadIconLayout'", RelativeLayout.class);
        target.uploadImageView = Utils.findRequiredViewAsType(source, R.id.uploadImageView, "field 'uploadImageView'", ImageView.class);
        target.moreImageView = Utils.findRequiredViewAsType(source, R.id.moreImageView, "field 'moreImageView'", ImageView.class);
        target.shareProfileLayout = Utils.findRequiredViewAsType(source, R.id.shareProfileLayout, "field 'shareProfileLayout'", LinearLayout.class);
        // Field names and ids do not always match; here the id is collapsing_toolbar. The id
        // passed in the call, not the field name, decides which view is bound.
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        // This id is taken from app.selravo.R while most others use app.lanravo.R. Each id must
        // exist in the R class named on its own line.
        target.noInternetConnectionWrapper = Utils.findRequiredViewAsType(source, app.selravo.R.id.noInternetConnectionWrapper, "field 'noInternetConnectionWrapper'", LinearLayout.class);
        target.emptyDataWrapper = Utils.findRequiredViewAsType(source, R.id.emptyDataWrapper, "field 'emptyDataWrapper'", LinearLayout.class);
        target.progressBarLL = Utils.findRequiredViewAsType(source, app.selravo.R.id.progressBarLL, "field 'progressBarLL'", LinearLayout.class);
        target.loaderImage = Utils.findRequiredViewAsType(source, app.selravo.R.id.loaderImage, "field 'loaderImage'", ImageView.class);
        // nestedScrollView must be an androidx NestedScrollView in the layout, since the class
        // passed here is checked against the actual view.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", ImageView.class);
        target.userNameTextView = Utils.findRequiredViewAsType(source, app.selravo.R.id.userNameTextView, "field 'userNameTextView'", TextView.class);
        target.userHandleNameTextView = Utils.findRequiredViewAsType(source, R.id.userHandleNameTextView, "field 'userHandleNameTextView'", TextView.class);
        target.placesTextView = Utils.findRequiredViewAsType(source, R.id.placesTextView, "field 'placesTextView'", TextView.class);
        target.trailsTextView = Utils.findRequiredViewAsType(source, R.id.trailsTextView, "field 'trailsTextView'", TextView.class);
        target.followersTextView = Utils.findRequiredViewAsType(source, R.id.followersTextView, "field 'followersTextView'", TextView.class);
        // These four count views must be ReadableCountTextView instances in the layout. A plain
        // TextView under these ids fails the class check and aborts binding.
        target.placesCountTextView = Utils.findRequiredViewAsType(source, R.id.placesCountTextView, "field 'placesCountTextView'", ReadableCountTextView.class);
        target.trailCountTextView = Utils.findRequiredViewAsType(source, R.id.trailCountTextView, "field 'trailCountTextView'", ReadableCountTextView.class);
        target.followersCountTextView = Utils.findRequiredViewAsType(source, R.id.followersCountTextView, "field 'followersCountTextView'", ReadableCountTextView.class);
        target.followingCountTextView = Utils.findRequiredViewAsType(source, R.id.followingCountTextView, "field 'followingCountTextView'", ReadableCountTextView.class);
        // Lookups kept only in locals, as here and in the next three lines, are not written to the
        // fragment. They still throw if the layout lacks the id or holds a view of another type,
        // so the layout must keep these views.
        TextView currentlyInTextView = Utils.findRequiredViewAsType(source, R.id.currentlyInTextView, "field 'currentlyInTextView'", TextView.class);
        TextView exploringNextTextView = Utils.findRequiredViewAsType(source, R.id.exploringNextTextView, "field 'exploringNextTextView'", TextView.class);
        LinearLayout currentlyInPrefixInfo = Utils.findRequiredViewAsType(source, R.id.currentlyInPrefixInfo, "field 'currentlyInPrefixInfo'", LinearLayout.class);
        LinearLayout exploringNextPrefixInfo = Utils.findRequiredViewAsType(source, R.id.exploringNextPrefixInfo, "field 'exploringNextPrefixInfo'", LinearLayout.class);
        target.campaignCardLayout = Utils.findRequiredViewAsType(source, R.id.campaignCardLayout, "field 'campaignCardLayout'", RelativeLayout.class);
        target.campaignImageView = Utils.findRequiredViewAsType(source, R.id.campaignImageView, "field 'campaignImageView'", ImageView.class);
        RelativeLayout profileCard = Utils.findRequiredViewAsType(source, R.id.profileCard, "field 'profileCard'", RelativeLayout.class);
        target.rl_insights = Utils.findRequiredViewAsType(source, R.id.rl_insights, "field 'rl_insights'", RelativeLayout.class);
        // findRequiredView does no class check, so any View under trailList is accepted and
        // returned as a plain View.
        target.trailList = Utils.findRequiredView(source, R.id.trailList, "field 'trailList'");
        target.listImageView = Utils.findRequiredViewAsType(source, R.id.listImageView, "field 'listImageView'", ImageView.class);
        target.gridImageView = Utils.findRequiredViewAsType(source, R.id.gridImageView, "field 'gridImageView'", ImageView.class);
        // verifiedBadge is bound from verified_creator_badge. Renaming the field does not change
        // which view it receives.
        target.verifiedBadge = Utils.findRequiredViewAsType(source, R.id.verified_creator_badge, "field 'verifiedBadge'", ImageView.class);
        target.followerInfoLayout = Utils.findRequiredViewAsType(source, R.id.followerInfoLayout, "field 'followerInfoLayout'", LinearLayout.class);
        // creatorTutorialLayout must be an androidx CardView, matched against the class object
        // passed here.
        target.creatorTutorialLayout = Utils.findRequiredViewAsType(source, R.id.creator_tutorial_view, "field 'creatorTutorialLayout'", CardView.class);
        TextView creatorTutorialTV = Utils.findRequiredViewAsType(source, R.id.create_tutorial_TV, "field 'creatorTutorialTV'", TextView.class);
        target.followingInfoLayout = Utils.findRequiredViewAsType(source, R.id.followingInfoLayout, "field 'followingInfoLayout'", LinearLayout.class);
        target.placesCountLayout = Utils.findRequiredViewAsType(source, R.id.placesCountLayout, "field 'placesCountLayout'", LinearLayout.class);
        target.myTryoutLayout = Utils.findRequiredViewAsType(source, R.id.myTryoutLayout, "field 'myTryoutLayout'", RelativeLayout.class);
        target.miniTryoutLinearLayout = Utils.findRequiredViewAsType(source, R.id.miniTryoutLinearLayout, "field 'miniTryoutLinearLayout'", LinearLayout.class);
        target.miniTryoutRelativeLayout = Utils.findRequiredViewAsType(source, R.id.miniTryoutRelativeLayout, "field 'miniTryoutRelativeLayout'", RelativeLayout.class);
        target.userStatusImageView = Utils.findRequiredViewAsType(source, R.id.userStatusImageView, "field 'userStatusImageView'", ImageView.class);
        // mSocialRecyclerView comes from profileLinkRecyclerView, and the next three fields also
        // use ids that differ from their names. When editing the layout, search for the id, not
        // the field.
        target.mSocialRecyclerView = Utils.findRequiredViewAsType(source, R.id.profileLinkRecyclerView, "field 'mSocialRecyclerView'", RecyclerView.class);
        target.mUserInfoLayout = Utils.findRequiredViewAsType(source, R.id.userInfoLayout, "field 'mUserInfoLayout'", LinearLayout.class);
        target.mSocialLinkLayout = Utils.findRequiredViewAsType(source, R.id.socialLinkLayout, "field 'mSocialLinkLayout'", LinearLayout.class);
        target.mProfileLinkSocialSuggestion = Utils.findRequiredViewAsType(source, R.id.socialSuggestLayout, "field 'mProfileLinkSocialSuggestion'", LinearLayout.class);
        // The four Space fields need android.widget.Space views in the layout; a generic View
        // under these ids fails the class check.
        target.mProfileLinkSocialSuggestionUpSpace = Utils.findRequiredViewAsType(source, R.id.profileLinkSocialSuggestionUpSpace, "field 'mProfileLinkSocialSuggestionUpSpace'", Space.class);
        target.mExploringNextPrefixInfoUpSpace = Utils.findRequiredViewAsType(source, R.id.exploringNextPrefixInfoUpSpace, "field 'mExploringNextPrefixInfoUpSpace'", Space.class);
        target.mBioTextBottomSpace = Utils.findRequiredViewAsType(source, R.id.bioTextBottomSpace, "field 'mBioTextBottomSpace'", Space.class);
        target.mSocialLinkSpace = Utils.findRequiredViewAsType(source, R.id.socialLinkSpace, "field 'mSocialLinkSpace'", Space.class);
        target.mProfileLinkAddIcon = Utils.findRequiredViewAsType(source, R.id.profileLinkAddIcon, "field 'mProfileLinkAddIcon'", ImageView.class);
        // Like the earlier locals, profileCardLayout and tryoutLockIcon below must exist with
        // these classes even though the fragment never receives them.
        RelativeLayout profileCardLayout = Utils.findRequiredViewAsType(source, R.id.profileCardLayout, "field 'profileCardLayout'", RelativeLayout.class);
        target.bioTextView = Utils.findRequiredViewAsType(source, R.id.bioTextView, "field 'bioTextView'", TextView.class);
        ImageView tryoutLockIcon = Utils.findRequiredViewAsType(source, R.id.tryoutLockIcon, "field 'tryoutLockIcon'", ImageView.class);
        target.inviteFriendsLayout = Utils.findRequiredViewAsType(source, R.id.inviteFriendsLayout, "field 'inviteFriendsLayout'", RelativeLayout.class);
        // allPosts and likedPosts map to the rl_all_posts and rl_liked_posts ids.
        target.allPosts = Utils.findRequiredViewAsType(source, R.id.rl_all_posts, "field 'allPosts'", RelativeLayout.class);
        target.likedPosts = Utils.findRequiredViewAsType(source, R.id.rl_liked_posts, "field 'likedPosts'", RelativeLayout.class);
        target.all_vlogs_title = Utils.findRequiredViewAsType(source, R.id.all_vlogs_title, "field 'all_vlogs_title'", TextView.class);
        target.liked_vlogs_title = Utils.findRequiredViewAsType(source, R.id.liked_vlogs_title, "field 'liked_vlogs_title'", TextView.class);
        target.all_indicator = Utils.findRequiredViewAsType(source, R.id.all_indicator, "field 'all_indicator'", ImageView.class);
        target.liked_indicator = Utils.findRequiredViewAsType(source, R.id.liked_indicator, "field 'liked_indicator'", ImageView.class);
        target.liked_symbol = Utils.findRequiredViewAsType(source, R.id.liked_symbol, "field 'liked_symbol'", ImageView.class);
        target.toolbarIconsList = Utils.findRequiredViewAsType(source, R.id.toolbar_icons_list, "field 'toolbarIconsList'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be nulled at once while the fields below are still
        // cleared through the local.
        UserProfilesFragment target = this.target;
        // A second call finds target already null and throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field here is what makes the check above fire on any later call.
        this.target = null;

        // Nulls every field set in the constructor, in the same order. A field added there must be
        // added here too, or the fragment keeps that view alive after unbind. Lookups held only in
        // constructor locals have nothing to clear.
        target.profileHeaderLayout = null;
        target.mRecyclerView = null;
        target.srlSwipeRefresh = null;
        target.uploadIconLayout = null;
        target.uploadImageView = null;
        target.moreImageView = null;
        target.shareProfileLayout = null;
        target.collapsingToolbarLayout = null;
        target.toolbar = null;
        target.noInternetConnectionWrapper = null;
        target.emptyDataWrapper = null;
        target.progressBarLL = null;
        target.loaderImage = null;
        target.nestedScrollView = null;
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
        target.rl_insights = null;
        target.trailList = null;
        target.listImageView = null;
        target.gridImageView = null;
        target.verifiedBadge = null;
        target.followerInfoLayout = null;
        target.creatorTutorialLayout = null;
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
        target.allPosts = null;
        target.likedPosts = null;
        target.all_vlogs_title = null;
        target.liked_vlogs_title = null;
        target.all_indicator = null;
        target.liked_indicator = null;
        target.liked_symbol = null;
        target.toolbarIconsList = null;
    }
}
