/*
 * Binds the view fields of a UserProfileCloneAdapter.UserInfoViewHolder to the child views of a
 * user profile row, and clears them again on unbind. The constructor looks up each id in the
 * source view and casts it to the field's type. A layout that lacks any of these ids, or holds one
 * with another class, therefore fails during binding rather than later. Between the two calls the
 * binding keeps the holder in target. Unbind nulls every field it set and then the reference
 * itself, so a second unbind throws.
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

/**
 * Pairs one constructor call with one unbind call; the target field is the only state linking the
 * two.
 */
public class UserProfileCloneAdapter$UserInfoViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses it both to reach the fields to
     * clear and to detect a repeated call.
     */
    public UserProfileCloneAdapter.UserInfoViewHolder target;

    /**
     * Must run on the UI thread. The holder's fields are unset until this returns. Each lookup
     * passes a description such as "field 'bioTextView'", which ButterKnife puts into the
     * exception message when the id is missing.
     */
    @UiThread
    public UserProfileCloneAdapter$UserInfoViewHolder_ViewBinding(UserProfileCloneAdapter.UserInfoViewHolder target, View source) {
        this.target = target;
        // Each required lookup throws IllegalStateException if the view is absent from source; the
        // typed variant also throws if the found view cannot be cast to the given class.
        target.userImageView = Utils.findRequiredViewAsType(source, R.id.userImageView, "field 'userImageView'", ImageView.class);
        // This id is taken from app.selravo.R, unlike the other lookups, which use the imported
        // app.lanravo.R.
        target.userNameTextView = Utils.findRequiredViewAsType(source, app.selravo.R.id.userNameTextView, "field 'userNameTextView'", TextView.class);
        target.userHandleNameTextView = Utils.findRequiredViewAsType(source, R.id.userHandleNameTextView, "field 'userHandleNameTextView'", TextView.class);
        target.placesTextView = Utils.findRequiredViewAsType(source, R.id.placesTextView, "field 'placesTextView'", TextView.class);
        target.trailsTextView = Utils.findRequiredViewAsType(source, R.id.trailsTextView, "field 'trailsTextView'", TextView.class);
        target.followersTextView = Utils.findRequiredViewAsType(source, R.id.followersTextView, "field 'followersTextView'", TextView.class);
        // The four count fields are bound as ReadableCountTextView, so the layout must declare
        // that widget type for each of these ids, not a plain TextView.
        target.placesCountTextView = Utils.findRequiredViewAsType(source, R.id.placesCountTextView, "field 'placesCountTextView'", ReadableCountTextView.class);
        target.trailCountTextView = Utils.findRequiredViewAsType(source, R.id.trailCountTextView, "field 'trailCountTextView'", ReadableCountTextView.class);
        target.followersCountTextView = Utils.findRequiredViewAsType(source, R.id.followersCountTextView, "field 'followersCountTextView'", ReadableCountTextView.class);
        target.followingCountTextView = Utils.findRequiredViewAsType(source, R.id.followingCountTextView, "field 'followingCountTextView'", ReadableCountTextView.class);
        target.currentlyInTextView = Utils.findRequiredViewAsType(source, R.id.currentlyInTextView, "field 'currentlyInTextView'", TextView.class);
        target.exploringNextTextView = Utils.findRequiredViewAsType(source, R.id.exploringNextTextView, "field 'exploringNextTextView'", TextView.class);
        target.currentlyInPrefixInfo = Utils.findRequiredViewAsType(source, R.id.currentlyInPrefixInfo, "field 'currentlyInPrefixInfo'", LinearLayout.class);
        target.exploringNextPrefixInfo = Utils.findRequiredViewAsType(source, R.id.exploringNextPrefixInfo, "field 'exploringNextPrefixInfo'", LinearLayout.class);
        target.campaignCardLayout = Utils.findRequiredViewAsType(source, R.id.campaignCardLayout, "field 'campaignCardLayout'", RelativeLayout.class);
        target.campaignImageView = Utils.findRequiredViewAsType(source, R.id.campaignImageView, "field 'campaignImageView'", ImageView.class);
        // Looked up only to verify that the layout contains it
        RelativeLayout profileCard = Utils.findRequiredViewAsType(source, R.id.profileCard, "field 'profileCard'", RelativeLayout.class);
        // Bound with the untyped lookup, so any view class at this id is accepted; only its
        // presence is checked.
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
        // Several field names differ from their ids; for example, mSocialRecyclerView is read from
        // profileLinkRecyclerView. Renaming an id in the layout means changing the id here, not
        // the field.
        target.mSocialRecyclerView = Utils.findRequiredViewAsType(source, R.id.profileLinkRecyclerView, "field 'mSocialRecyclerView'", RecyclerView.class);
        target.mUserInfoLayout = Utils.findRequiredViewAsType(source, R.id.userInfoLayout, "field 'mUserInfoLayout'", LinearLayout.class);
        target.mSocialLinkLayout = Utils.findRequiredViewAsType(source, R.id.socialLinkLayout, "field 'mSocialLinkLayout'", LinearLayout.class);
        target.mProfileLinkSocialSuggestion = Utils.findRequiredViewAsType(source, R.id.socialSuggestLayout, "field 'mProfileLinkSocialSuggestion'", LinearLayout.class);
        target.mProfileLinkSocialSuggestionUpSpace = Utils.findRequiredViewAsType(source, R.id.profileLinkSocialSuggestionUpSpace, "field 'mProfileLinkSocialSuggestionUpSpace'", Space.class);
        target.mExploringNextPrefixInfoUpSpace = Utils.findRequiredViewAsType(source, R.id.exploringNextPrefixInfoUpSpace, "field 'mExploringNextPrefixInfoUpSpace'", Space.class);
        target.mBioTextBottomSpace = Utils.findRequiredViewAsType(source, R.id.bioTextBottomSpace, "field 'mBioTextBottomSpace'", Space.class);
        target.mProfileLinkAddIcon = Utils.findRequiredViewAsType(source, R.id.profileLinkAddIcon, "field 'mProfileLinkAddIcon'", ImageView.class);
        target.bioTextView = Utils.findRequiredViewAsType(source, R.id.bioTextView, "field 'bioTextView'", TextView.class);
    }

    /**
     * Clears every reference the constructor set, so these views are no longer reachable through
     * the holder's fields.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first because the field is nulled before the holder's fields are
        // cleared.
        UserProfileCloneAdapter.UserInfoViewHolder target = this.target;
        if (target != null) {
            // Nulling target before anything else is what makes a second call reach the exception
            // below.
            this.target = null;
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
            target.currentlyInTextView = null;
            target.exploringNextTextView = null;
            target.currentlyInPrefixInfo = null;
            target.exploringNextPrefixInfo = null;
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
            target.bioTextView = null;
            return;
        }
        // Reached only when target is already null, that is, on any unbind after the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
