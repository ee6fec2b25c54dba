/*
 * A shared function that takes a Throwable and returns a newly constructed UserProfile in its
 * place, ignoring the error's content.
 */
package obfuscated;

import app.selravo.login.features.profile.model.UserProfile;

public final class EmptyUserProfileFallback implements ThrowingFunction {
    public static final EmptyUserProfileFallback INSTANCE = new EmptyUserProfileFallback();

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        return new UserProfile();
    }
}
