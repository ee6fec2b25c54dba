/*
 * A LiveData observer that casts each emitted value to a user profile response and passes it to
 * the language screen's login-success handler.
 */
package obfuscated;

import androidx.lifecycle.Observer;

import app.selravo.login.features.language.LanguageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorObserver implements Observer<Object> {
    public final LanguageActivity languageActivity;

    public ErrorObserver(LanguageActivity languageActivity) {
        this.languageActivity = languageActivity;
    }

    @Override
    public final void onChanged(final Object o) {
        final LanguageActivity languageActivity = this.languageActivity;
        // Any other type throws ClassCastException here. A null value gets through the cast but
        // fails the Kotlin null check below, before the handler is called.
        final UserProfileResponse userProfileResponse = (UserProfileResponse)o;
        final int default_STATUS = LanguageActivity.DEFAULT_STATUS;
        Intrinsics.checkNotNullParameter((Object)languageActivity, "this$0");
        Intrinsics.checkNotNullParameter((Object)userProfileResponse, "loginData");
        languageActivity.onLoginSuccess(userProfileResponse);
    }
}
