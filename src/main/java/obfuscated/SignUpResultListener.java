/*
 * Routes a sign-up result into the view model's verify-OTP LiveData. A wrapped Kotlin failure
 * posts the generic error whatever the request. Only request type 3 is handled otherwise: result
 * code 0 posts the generic error, and result code 1 with a UserProfileResponse tracks a login,
 * tags it "mobileNo" and posts success. Any other combination, such as type 3 with code 2, posts
 * nothing. The flags argument is never read.
 */
package obfuscated;

import app.selravo.login.features.signup.SignUpOnboardingViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpResultListener implements ActivityResultListener {
    public final SignUpOnboardingViewModel viewModel;

    public SignUpResultListener(SignUpOnboardingViewModel signUpOnboardingViewModel) {
        this.viewModel = signUpOnboardingViewModel;
    }

    @Override
    public final void onResult(int requestType, int resultCode, int flags, Object data) {
        SignUpOnboardingViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // This check runs before the request type is examined, so a failure under any request
        // type, not just 3, reports the generic error.
        if (data instanceof kotlin.Result.Failure) {
            viewModel.getVerifyOtpResult().postValue(new Resource2.Failure<>(viewModel.getGenericErrorMessage()));
            return;
        }
        switch (requestType) {
            case 3:
                if (resultCode != 0) {
                    if (resultCode == 1) {
                        if (data instanceof UserProfileResponse) {
                            viewModel.getGoogleAnalyticsHelper().track("Login", "loginAction", "User has Logged In");
                            ((UserProfileResponse) data).setLoginType("mobileNo");
                            viewModel.getVerifyOtpResult().postValue(new Resource2.Success<>((UserProfileResponse) data));
                            return;
                        }
                        return;
                    }
                    return;
                }
                viewModel.getVerifyOtpResult().postValue(new Resource2.Failure<>(viewModel.getGenericErrorMessage()));
        }
    }
}
