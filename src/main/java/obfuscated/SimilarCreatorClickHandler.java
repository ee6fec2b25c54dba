package obfuscated;

import android.content.Intent;
import android.os.Bundle;

import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.features.similarcreators.SimilarCreatorClickCallback;
import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.selravo.login.features.profile.model.SimilarCreatorResponse;

/**
 * The suggested creators on another user's profile: follow/unfollow asks for the new state (1 follow, 0 unfollow),
 * a name opens that creator's profile page, and a removed card needs nothing more (the adapter drops it and reports
 * an empty list through SuggestedListEmptyCallback).
 */
public final class SimilarCreatorClickHandler implements SimilarCreatorClickCallback {
    public final UserProfilesCloneFragment fragment;

    public SimilarCreatorClickHandler(UserProfilesCloneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFollowUnfollowClicked(boolean isFollowing, SimilarCreatorResponse creator) {
        this.fragment.followHelper.updateFollow(String.valueOf(creator.getUserId()), isFollowing ? 1 : 0);
    }

    @Override
    public final void onCreatorNameClicked(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID", userId);
        if (this.fragment.fullPageActivity != null) {
            this.fragment.fullPageActivity.onEvent("UserProfilesCloneFragment", bundle);
            return;
        }
        Intent intent = new Intent(this.fragment.requireContext(), GenericFullPageActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("Fragment", "UserProfilesCloneFragment");
        this.fragment.startActivity(intent);
    }

    @Override
    public final void onCreatorCardRemoved(long userId) {
    }
}
