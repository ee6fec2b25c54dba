/*
 * Observer for a Boolean value. On true it asks the sign-up bottom sheet fragment to update its
 * views from the captured binding; on false it does nothing. Each change is checked afresh, so a
 * value that turns true again redraws the views again.
 */
package obfuscated;

import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpVisibilityObserver implements ValueObserver {
    public final SignUpBoardingBottomSheetFragment fragment;
    public final SignUpBoardingBinding binding;

    public SignUpVisibilityObserver(SignUpBoardingBottomSheetFragment signUpBoardingBottomSheetFragment, SignUpBoardingBinding signUpBoardingBinding) {
        this.fragment = signUpBoardingBottomSheetFragment;
        this.binding = signUpBoardingBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        SignUpBoardingBottomSheetFragment signUpBoardingBottomSheetFragment = this.fragment;
        SignUpBoardingBinding signUpBoardingBinding = this.binding;
        Boolean bool = (Boolean) obj;
        SignUpBoardingBottomSheetFragment.Companion factory = SignUpBoardingBottomSheetFragment.Companion;
        Intrinsics.checkNotNullParameter(signUpBoardingBottomSheetFragment, "this$0");
        Intrinsics.checkNotNullParameter(signUpBoardingBinding, "$binding");
        // A null value throws here, so the observed value must be true or false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            signUpBoardingBottomSheetFragment.updateViews(signUpBoardingBinding);
        }
    }
}
