package obfuscated;

import app.selravo.login.features.language.LanguageActivity;

/**
 * Observer that forwards each emitted UserProfileResponse to the language screen as a successful
 * login.
 */
public final class ErrorObserver implements rt5 {
    public final LanguageActivity languageActivity;

    public ErrorObserver(LanguageActivity languageActivity) {
        this.languageActivity = languageActivity;
    }

    @Override
    public final void onChanged(final Object o) {
        final LanguageActivity languageActivity = this.languageActivity;
        // The cast throws ClassCastException if anything other than a UserProfileResponse is
        // emitted.
        final UserProfileResponse userProfileResponse = (UserProfileResponse)o;
        final int default_STATUS = LanguageActivity.DEFAULT_STATUS;
        pu3.f((Object)languageActivity, "this$0");
        pu3.f((Object)userProfileResponse, "loginData");
        languageActivity.onLoginSuccess(userProfileResponse);
    }
}
