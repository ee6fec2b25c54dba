/*
 * Click handler that takes the sign-up bottom sheet back from the OTP step to phone entry, using
 * the fragment and view binding captured when the handler was created.
 */
package obfuscated;

import android.view.View;

import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpResetClickListener implements View.OnClickListener {
    public final SignUpBoardingBottomSheetFragment fragment;
    public final SignUpBoardingBinding binding;

    public SignUpResetClickListener(SignUpBoardingBottomSheetFragment signUpBoardingBottomSheetFragment, SignUpBoardingBinding signUpBoardingBinding) {
        this.fragment = signUpBoardingBottomSheetFragment;
        this.binding = signUpBoardingBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SignUpBoardingBottomSheetFragment fragment = this.fragment;
        SignUpBoardingBinding binding = this.binding;
        SignUpBoardingBottomSheetFragment.Companion factory = SignUpBoardingBottomSheetFragment.Companion;
        // Both captured values must be non-null, or the click throws before anything changes.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        // Stops listening for incoming SMS first, then shows the loader, hides the input and
        // empties it.
        fragment.unregisterSmsReceiver();
        // Shows the phone layout again and hides the OTP layout, then clears any typed digits so a
        // later OTP step starts empty.
        binding.phoneLayout.setVisibility(View.VISIBLE);
        binding.otpLayout.setVisibility(View.GONE);
        binding.otpInput.setText("");
        // Cancels the view model's resend timer so it stops counting once the OTP step is left.
        fragment.getOnboardingViewModel().resendTimer.cancel();
    }
}
