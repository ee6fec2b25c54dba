/*
 * On any emitted value, ignores the value, moves the language screen on to its next screen, and
 * then records an "Onboarding" screen view with the tracker.
 */
package obfuscated;

import app.lanravo.revamp.application.Selravo;
import app.selravo.login.features.language.LanguageActivity;

public final class LanguageSetConsumer implements Consumer {
    public final LanguageActivity activity;

    public LanguageSetConsumer(final LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(final Object o) {
        this.activity.openNextScreen();
        Selravo.tracker.trackScreen("Onboarding");
    }
}
