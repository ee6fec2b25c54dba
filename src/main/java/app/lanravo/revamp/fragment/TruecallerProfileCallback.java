/*
 * Receives Truecaller SDK results for LoginBottomSheetFragment and writes directly to its
 * isTruecallerLogin flag and presenter. A shared profile starts a presenter login and saves the
 * profile as JSON. A failure clears the loading dialog and opens phone auth unless the user
 * declined.
 */
package app.lanravo.revamp.fragment;

import androidx.annotation.NonNull;

import app.lanravo.revamp.activity.PhoneAuthActivity;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.utils.activity.ActivityUtils;

import com.google.gson.Gson;
import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;

public class TruecallerProfileCallback implements ITrueCallback {
    public final LoginBottomSheetFragment fragment;

    public TruecallerProfileCallback(LoginBottomSheetFragment loginBottomSheetFragment) {
        this.fragment = loginBottomSheetFragment;
    }

    @Override
    public void onVerificationRequired() {
    }

    @Override
    public void onSuccessProfileShared(@NonNull TrueProfile trueProfile) {
        // Set before login so that onLoginResponse records the "truecaller" mode.
        this.fragment.isTruecallerLogin = true;
        // The phone number is passed as both the mobile number and the social id, with the first
        // name as the display name.
        this.fragment.presenter.login(trueProfile.phoneNumber, trueProfile.phoneNumber, "truecaller", trueProfile.firstName, "", false, "", "", null);
        Gson gson = new Gson();
        String profileJson = gson.toJson(trueProfile);
        AppPreference.putValue(this.fragment.getContext(), "trueProfileJson", profileJson);
        AppPreference.putValue(this.fragment.getContext(), "KEY_LOGIN_MODE", "truecaller");
    }

    @Override
    public void onFailureProfileShared(@NonNull TrueError trueError) {
        LoginBottomSheetFragment.dismissLoadingDialogOf(this.fragment);
        // error type 2: the user declined, so no fallback to phone login
        if (trueError.getErrorType() != 2) {
            ActivityUtils.startActivityForResultWithExtras(this.fragment.getActivity(), PhoneAuthActivity.class, null, 5234);
        }
        Utils.sendAnalyticsEvent("login_landing", "", "truecaller_login_fail", "", String.valueOf(trueError.getErrorType()), "", "", "", "");
    }
}
