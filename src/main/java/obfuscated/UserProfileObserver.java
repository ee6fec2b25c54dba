package obfuscated;

import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.selravo.login.features.profile.model.UserProfile;

/**
 * The profile the tab fetches (geoNoteUserProfile): a "Success" answer is bound and kept, with the trails already
 * loaded, under CACHE_USER_PROFILE_DATA for offline starts; any other answer or a failure only hides the loader.
 */
public final class UserProfileObserver implements ValueObserver<ApiResult<UserProfile>> {
    public final UserProfilesFragment fragment;

    public UserProfileObserver(UserProfilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ApiResult<UserProfile> result) {
        if (result instanceof ApiResult.Success) {
            UserProfile profile = ((ApiResult.Success<UserProfile>) result).data;
            if (profile != null && "Success".equalsIgnoreCase(profile.getStatus())) {
                this.fragment.profileList.clear();
                this.fragment.profileList.add(profile);
                this.fragment.bindProfile(profile);
                PrefsUtil.putValueAsync(this.fragment.activity, "CACHE_USER_PROFILE_DATA", JsonEncoder2.instance.toJson(this.fragment.combinedResult));
                return;
            }
        }
        this.fragment.hideFullScreenLoader();
    }
}
