package obsfuctaed;

import app.lanravo.revamp.model.UserProfile;

import io.reactivex.functions.Function;

/**
 * Maps API replies to what the profile manager's observers receive. A profile reply is handed on
 * as the UserProfile it is, which those observers cast back.
 */
public final class ResponseMapper {
    public static final Function<UserProfile, Object> mapUserProfile = new Function<UserProfile, Object>() {
        @Override
        public Object apply(UserProfile profile) {
            return profile;
        }
    };

    private ResponseMapper() {
    }
}
