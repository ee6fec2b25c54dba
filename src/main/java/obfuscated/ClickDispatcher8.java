/*
 * One click listener serves two screens, chosen by kind at construction. Kind 0 hands the cast
 * adapter and its view holder to the holder's item-click handler. Every other kind runs a phone
 * sign-up step: it reads the entered number and checks it against a pattern. On a match it shows a
 * loader, starts SMS retrieval, registers the SMS receiver once and asks the view model to send an
 * OTP; otherwise it shows a toast. In both cases the attempt is logged with the consent checkbox
 * state.
 */
package obfuscated;

import android.content.IntentFilter;
import android.view.View;
import android.widget.Toast;

import app.lanravo.revamp.features.trelltv.castbottomsheet.SelravoTVBottomSheetCastAdapter;
import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment;
import app.selravo.login.features.signup.SignUpOnboardingViewModel;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher8 implements View.OnClickListener {

    public final Object arg;

    public final int kind;

    public final Object target;

    /**
     * The arguments arrive as target, arg, kind. onClick casts target and arg to the types the
     * chosen kind expects, so a mismatch fails there with a ClassCastException.
     */
    public ClickDispatcher8(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SelravoTVBottomSheetCastAdapter.CastItemViewHolder.onItemClick((SelravoTVBottomSheetCastAdapter) this.target, (SelravoTVBottomSheetCastAdapter.CastItemViewHolder) this.arg, view);
                return;
            default:
                SignUpBoardingBinding signUpBoardingBinding = (SignUpBoardingBinding) this.target;
                SignUpBoardingBottomSheetFragment signUpBoardingBottomSheetFragment = (SignUpBoardingBottomSheetFragment) this.arg;
                SignUpBoardingBottomSheetFragment.Factory factory = SignUpBoardingBottomSheetFragment.FACTORY;
                Intrinsics.checkNotNullParameter(signUpBoardingBinding, "$binding");
                Intrinsics.checkNotNullParameter(signUpBoardingBottomSheetFragment, "this$0");
                String valueOf = signUpBoardingBinding.phoneNumberInput.getText().toString();
                // The get_otp event is sent only when the sheet was opened from rewards. It is
                // sent before validation, so invalid numbers are logged too.
                if (signUpBoardingBottomSheetFragment.fromRewards) {
                    signUpBoardingBottomSheetFragment.getOnBoardingAnalytics().logEvent("", "get_otp", "", "login_get_otp", StringConcat.concat("91", valueOf));
                }
                // The first match must cover the whole input.
                Matcher matcher = Pattern.compile("(0/91)?[6-9][0-9]{9}").matcher(valueOf);
                // For 9876543210, find matches all ten digits and the group equals the input. For
                // 98765432101, find stops after the first ten digits, the group differs from the
                // input and the number is rejected.
                boolean matches = matcher.find() && Intrinsics.areEqual(matcher.group(), valueOf);
                if (matches) {
                    GifLoaderDialog gifLoaderDialog = signUpBoardingBottomSheetFragment.loadingDialog;
                    if (gifLoaderDialog != null) {
                        gifLoaderDialog.show();
                    }
                    SmsRetrieverClient client = SmsRetriever.getClient(signUpBoardingBottomSheetFragment.requireContext());
                    Intrinsics.checkNotNullExpressionValue(client, "getClient(requireContext())");
                    client.startSmsRetriever();
                    // While the flag stays true, later valid clicks skip registration, so the
                    // receiver is not registered twice.
                    if (!signUpBoardingBottomSheetFragment.signInInProgress) {
                        LocalBroadcaster.getInstance(signUpBoardingBottomSheetFragment.requireContext()).registerReceiver(signUpBoardingBottomSheetFragment.smsReceiver, new IntentFilter("custom-event-name"));
                        signUpBoardingBottomSheetFragment.signInInProgress = true;
                    }
                    SignUpOnboardingViewModel onboardingViewModel = signUpBoardingBottomSheetFragment.getOnboardingViewModel();
                    boolean isChecked = signUpBoardingBinding.consentCheckBox.isChecked();
                    Intrinsics.checkNotNullParameter(valueOf, "inputtedNumber");
                    CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(onboardingViewModel), null, null, new SendOtpLambda(onboardingViewModel, valueOf, isChecked, null), 3);
                } else {
                    Toast.makeText(signUpBoardingBottomSheetFragment.requireContext(), "The number is not valid. Please enter a valid 10 digit number.", Toast.LENGTH_SHORT).show();
                }
                // Runs for valid and invalid numbers alike.
                signUpBoardingBottomSheetFragment.logLoginAttempt(TrimPathTypeHelper.trackingName(87), signUpBoardingBinding.consentCheckBox.isChecked());
                return;
        }
    }
}
