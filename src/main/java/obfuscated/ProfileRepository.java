package obfuscated;

import javax.inject.Inject;

/**
 * The form-post service the profile screens send their edits through (UserProfileManager.updateUserProfile posts
 * user/update with it). Callback gets the answer's body text, or onFailure when the call could not be made.
 */
public final class ProfileRepository {
    public final FormPostApi apiService;

    @Inject
    public ProfileRepository(FormPostApi apiService) {
        this.apiService = apiService;
    }

    public interface Callback {
        void onResponse(String response);

        void onFailure();
    }
}
