/*
 * A click listener that, while the fragment's pending flag is set, clears the flag and simulates a
 * click on the binding's action button; otherwise the click does nothing.
 */
package obfuscated;

import android.view.View;

import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpBoardingClickListener implements View.OnClickListener {
    public final SignUpBoardingBinding binding;
    public final SignUpBoardingBottomSheetFragment fragment;

    public SignUpBoardingClickListener(SignUpBoardingBottomSheetFragment fragment, SignUpBoardingBinding signUpBoardingBinding) {
        this.fragment = fragment;
        this.binding = signUpBoardingBinding;
    }

    @Override
    public final void onClick(View view) {
        SignUpBoardingBottomSheetFragment signUpBoardingBottomSheetFragment = this.fragment;
        SignUpBoardingBinding signUpBoardingBinding = this.binding;
        SignUpBoardingBottomSheetFragment.Factory factory = SignUpBoardingBottomSheetFragment.factory;
        // Both checks throw on null before the flag is read.
        Intrinsics.checkNotNullParameter(signUpBoardingBottomSheetFragment, "this$0");
        Intrinsics.checkNotNullParameter(signUpBoardingBinding, "$binding");
        if (signUpBoardingBottomSheetFragment.pendingFlag) {
            // Clearing the flag before the simulated click means repeated clicks forward only
            // once, until the flag is set again.
            signUpBoardingBottomSheetFragment.pendingFlag = false;
            signUpBoardingBinding.actionButton.callOnClick();
        }
    }
}
