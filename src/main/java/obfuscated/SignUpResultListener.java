package obfuscated;

import app.selravo.login.features.signup.SignUpOnboardingViewModel;

public final class SignUpResultListener implements ActivityResultListener {
    public final SignUpOnboardingViewModel viewModel;

    public SignUpResultListener(SignUpOnboardingViewModel signUpOnboardingViewModel) {
        this.viewModel = signUpOnboardingViewModel;
    }

    @Override
    public final void onLoginFlowResult(int requestType, int resultCode, int flags, Object data) {
        SignUpOnboardingViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Failure data always gives the generic error, whatever the requestType.
        if (ResultChecks.isFailure(data)) {
            viewModel.verifyOtpResult.j(new ResultState.Failure<>(viewModel.genericErrorMessage));
            return;
        }
        // Only requestType 3 is handled. There, resultCode 0 is a failure and 1 is a success.
        // Every other code, or a success whose data is not a UserProfileResponse, publishes
        // nothing.
        switch (requestType) {
            case 3:
                if (resultCode != 0) {
                    if (resultCode == 1) {
                        if (data instanceof UserProfileResponse) {
                            viewModel.googleAnalyticsHelper.sendEvent("Login", "loginAction", "User has Logged In");
                            ((UserProfileResponse) data).remove("mobileNo");
                            viewModel.verifyOtpResult.j(new ResultState.Success<>(data));
                            return;
                        }
                        return;
                    }
                    return;
                }
                viewModel.verifyOtpResult.j(new ResultState.Failure<>(viewModel.genericErrorMessage));
        }
    }
}
