/*
 * Handles the verify tap on the sign-up sheet. When an OTP is typed and nothing has been submitted
 * yet, it logs the click, marks the fragment as submitted, starts SMS auth with the stored phone
 * number and the typed code, and shows the loading dialog if one exists.
 */
package obfuscated;

import android.view.View;

import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpVerifyClickListener implements View.OnClickListener {

    public final SignUpBoardingBottomSheetFragment fragment;

    public final SignUpBoardingBinding binding;

    public SignUpVerifyClickListener(SignUpBoardingBottomSheetFragment signUpBoardingBottomSheetFragment, SignUpBoardingBinding signUpBoardingBinding) {
        this.fragment = signUpBoardingBottomSheetFragment;
        this.binding = signUpBoardingBinding;
    }

    @Override
    public final void onClick(View view) {
        SignUpBoardingBottomSheetFragment signUpBoardingBottomSheetFragment = this.fragment;
        SignUpBoardingBinding signUpBoardingBinding = this.binding;
        SignUpBoardingBottomSheetFragment.Companion factory = SignUpBoardingBottomSheetFragment.Companion;
        Intrinsics.checkNotNullParameter(signUpBoardingBottomSheetFragment, "this$0");
        Intrinsics.checkNotNullParameter(signUpBoardingBinding, "$binding");
        // Blank input or an earlier submission makes the tap do nothing.
        if (!signUpBoardingBottomSheetFragment.smsReceived && !Intrinsics.areEqual(signUpBoardingBinding.otpInput.getText().toString(), "")) {
            signUpBoardingBottomSheetFragment.getOnBoardingAnalytics().logItemClick("button", AnalyticsKey.btn_verify_otp.name(), "verify_otp", "verify_otp", null);
            // Set before the auth call, so a second tap while it runs is ignored; nothing here
            // resets it.
            signUpBoardingBottomSheetFragment.smsReceived = true;
            // The text is read again here, so the code sent is whatever the field holds at this
            // moment.
            signUpBoardingBottomSheetFragment.getOnboardingViewModel().startSmsAuth(signUpBoardingBottomSheetFragment.phoneNumber, signUpBoardingBinding.otpInput.getText().toString(), null);
            if (signUpBoardingBottomSheetFragment.loadingDialog != null) {
                signUpBoardingBottomSheetFragment.loadingDialog.show();
            }
        }
    }
}
