/*
 * When run, sets the onboarding view model's countdown text to "Finished". The Kotlin null check
 * on the held view model throws if it was built with null.
 */
package obfuscated;

import app.selravo.login.features.signup.SignUpOnboardingViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpCountdownFinisher implements Runnable {
    public final SignUpOnboardingViewModel host;

    public SignUpCountdownFinisher(SignUpOnboardingViewModel signUpOnboardingViewModel) {
        this.host = signUpOnboardingViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SignUpOnboardingViewModel this$0 = this.host;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getCountdownText().setValue("Finished");
    }
}
