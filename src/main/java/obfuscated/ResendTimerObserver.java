/*
 * Observes the sign-up sheet's resend countdown string. The value "Finished" replaces the timer
 * with a clickable white Resend text and sets the fragment's pending flag; any other value is
 * shown as seconds in a 00:SS timer.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ResendTimerObserver implements ValueObserver {

    public final SignUpBoardingBottomSheetFragment fragment;

    public final SignUpBoardingBinding binding;

    public ResendTimerObserver(SignUpBoardingBottomSheetFragment signUpBoardingBottomSheetFragment, SignUpBoardingBinding signUpBoardingBinding) {
        this.fragment = signUpBoardingBottomSheetFragment;
        this.binding = signUpBoardingBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        SignUpBoardingBottomSheetFragment signUpBoardingBottomSheetFragment = this.fragment;
        SignUpBoardingBinding signUpBoardingBinding = this.binding;
        String str = (String) obj;
        SignUpBoardingBottomSheetFragment.Companion factory = SignUpBoardingBottomSheetFragment.Companion;
        Intrinsics.checkNotNullParameter(signUpBoardingBottomSheetFragment, "this$0");
        Intrinsics.checkNotNullParameter(signUpBoardingBinding, "$binding");
        // Only the exact string "Finished" ends the countdown; every other value goes to the timer
        // display.
        if (Intrinsics.areEqual(str, "Finished")) {
            signUpBoardingBottomSheetFragment.pendingFlag = true;
            signUpBoardingBinding.resendOtpText.setVisibility(View.VISIBLE);
            signUpBoardingBinding.timerView.setVisibility(View.GONE);
            signUpBoardingBinding.resendInText.setVisibility(View.GONE);
            // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
            signUpBoardingBinding.resendOtpText.setTextColor(-1);
            signUpBoardingBinding.resendOtpText.setClickable(true);
            signUpBoardingBinding.resendOtpText.setText("Resend");
            return;
        }
        TextView textView = signUpBoardingBinding.timerView;
        Intrinsics.checkNotNullExpressionValue(str, "it");
        // Single-digit values are zero-padded, so "7" shows as 00:07 and "42" as 00:42; values of
        // three or more digits appear unpadded, for example 00:123.
        if (str.length() == 1) {
            str = "0" + str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("00:");
        sb.append(str);
        String formattedTime = sb.toString();
        Intrinsics.checkNotNullExpressionValue(formattedTime, "formattedTime.toString()");
        textView.setText(formattedTime);
    }
}
