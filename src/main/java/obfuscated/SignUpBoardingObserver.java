/*
 * Handles the result of a sign-up login call for a bottom-sheet fragment. A success either goes to
 * the fragment's callbacks or, when none are set, runs the full local login: analytics events,
 * preference writes, profile data saves, a toast and the end-of-flow log. A failure dismisses the
 * loading dialog, notifies callbacks or logs failure events, and switches the binding to its error
 * view. Values that are neither Success nor Failure are ignored.
 */
package obfuscated;

import android.view.View;
import android.widget.Toast;

import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpBoardingObserver implements ValueObserver {
    public final SignUpBoardingBottomSheetFragment fragment;
    public final SignUpBoardingBinding binding;

    public SignUpBoardingObserver(SignUpBoardingBottomSheetFragment signUpBoardingBottomSheetFragment, SignUpBoardingBinding signUpBoardingBinding) {
        this.fragment = signUpBoardingBottomSheetFragment;
        this.binding = signUpBoardingBinding;
    }

    @Override // obfuscated.ValueObserver
    public final void onChanged(Object obj) {
        SignUpBoardingBottomSheetFragment signUpBoardingBottomSheetFragment = this.fragment;
        SignUpBoardingBinding signUpBoardingBinding = this.binding;
        // An object that is not a Resource2 throws ClassCastException; a null passes both
        // instanceof tests as false and does nothing.
        Resource2 resource2 = (Resource2) obj;
        SignUpBoardingBottomSheetFragment.Companion factory = SignUpBoardingBottomSheetFragment.Companion;
        Intrinsics.checkNotNullParameter(signUpBoardingBottomSheetFragment, "this$0");
        Intrinsics.checkNotNullParameter(signUpBoardingBinding, "$binding");
        if (resource2 instanceof Resource2.Success) {
            LoginContract loginContract = signUpBoardingBottomSheetFragment.callbacks;
            // With callbacks set, the profile is handed over and none of the local preference
            // writes or analytics of the other branch run.
            if (loginContract != null) {
                loginContract.onLoginSuccess((UserProfileResponse) ((Resource2.Success) resource2).data);
                // Callbacks are read again after onLoginSuccess, and onLoginComplete runs only if
                // they are still set; a null profile throws before it.
                LoginContract loginContract2 = signUpBoardingBottomSheetFragment.callbacks;
                if (loginContract2 != null) {
                    Objects.requireNonNull((UserProfileResponse) ((Resource2.Success) resource2).data);
                    loginContract2.onLoginComplete();
                }
            } else {
                UserProfileResponse loginBean = (UserProfileResponse) ((Resource2.Success) resource2).data;
                // The device id is read before the preference writes and reused by the rewards
                // analytics call further down.
                String deviceId = signUpBoardingBottomSheetFragment.getSpUtils().getDeviceId();
                String userId = loginBean.getUserId();
                // A null user id throws here, so nothing after this point runs for such a
                // response.
                Intrinsics.checkNotNullExpressionValue(userId, "loginBean.userId");
                signUpBoardingBottomSheetFragment.setLoggedInUserId(userId);
                signUpBoardingBottomSheetFragment.getFirebaseAnalyticsEvent().logEvent("App Start Events", "LOGIN_SUCCESS", "login_popup_pn_api");
                // The first-login event fires while the stored login count is below 2, for example
                // at 0 or 1, but not at 2.
                if (signUpBoardingBottomSheetFragment.getSpUtils().getLoginCount() < 2) {
                    signUpBoardingBottomSheetFragment.getFirebaseAnalyticsEvent().logEvent("App Start Events", "FIRST_LOGIN_SUCCESS", "login_popup_pn_api");
                }
                PrefsUtil.putValueAsync(signUpBoardingBottomSheetFragment.getContext(), "KEY_USER_ID", loginBean.getUserId());
                PrefsUtil.putValueAsync(signUpBoardingBottomSheetFragment.getContext(), "KEY_USER_HANDLE", loginBean.getUserHandle());
                // The fragment's login-mode flag picks the stored KEY_LOGIN_MODE string, the
                // success event name and the tracking name kept in loginType, which
                // logLoginFlowEnd later receives.
                if (signUpBoardingBottomSheetFragment.truecallerLogin) {
                    PrefsUtil.putValueAsync(signUpBoardingBottomSheetFragment.getContext(), "KEY_LOGIN_MODE", "truecaller");
                    signUpBoardingBottomSheetFragment.getFirebaseAnalyticsEvent().logEvent("App Start Events", "TRUECALLER_LOGIN_SUCCESS", "login_popup_pn_api");
                    signUpBoardingBottomSheetFragment.loginType = TrimPathTypeHelper.trackingName(23);
                } else {
                    PrefsUtil.putValueAsync(signUpBoardingBottomSheetFragment.getContext(), "KEY_LOGIN_MODE", "mobileNo");
                    signUpBoardingBottomSheetFragment.getFirebaseAnalyticsEvent().logEvent("App Start Events", "PHONE_LOGIN_SUCCESS", "login_popup_pn_api");
                    signUpBoardingBottomSheetFragment.loginType = TrimPathTypeHelper.trackingName(24);
                }
                // Both the onboarding and the interest keys take isInterestAdded, so the two stay
                // equal after a login.
                PrefsUtil.putValueAsync(signUpBoardingBottomSheetFragment.getContext(), "KEY_USER_ONBOARD", loginBean.isInterestAdded());
                PrefsUtil.putValueAsync(signUpBoardingBottomSheetFragment.getContext(), "KEY_IS_INTEREST_ADDED", loginBean.isInterestAdded());
                PrefsUtil.putValueAsync(signUpBoardingBottomSheetFragment.getContext(), "KEY_IS_EXISTING_USER", loginBean.isExistingUser());
                PrefsUtil.putValueAsync(signUpBoardingBottomSheetFragment.getContext(), "KEY_IS_LOGGEDIN", Boolean.TRUE);
                // The avatar and last contact sync time go through the shared preference helper
                // rather than the asynchronous PrefsUtil writes above.
                signUpBoardingBottomSheetFragment.getSharedPreferenceHelper().putString("KEY_USER_AVATAR", loginBean.getUserAvatar());
                signUpBoardingBottomSheetFragment.getSharedPreferenceHelper().putLong("KEY_LAST_CONTACTS_SYNCED_AT", loginBean.getLastContactsSyncedAt());
                signUpBoardingBottomSheetFragment.getGoogleAnalyticsHelper().track("Login", "loginAction", "User has Logged In");
                signUpBoardingBottomSheetFragment.saveAgeAndGender(loginBean.getAgeGroup(), loginBean.getGender());
                String languageId = loginBean.getLanguageId();
                // A null language id throws, stopping the flow before the toast and the sheet
                // dismissal.
                Intrinsics.checkNotNullExpressionValue(languageId, "loginBean.languageId");
                signUpBoardingBottomSheetFragment.saveLanguageId(languageId);
                if (loginBean.getUserId() != null) {
                    String loggedInUserId = loginBean.getUserId();
                    Intrinsics.checkNotNullExpressionValue(loggedInUserId, "loginBean.userId");
                    // The analytics user id is set only for a non-empty id.
                    if (loggedInUserId.length() > 0) {
                        signUpBoardingBottomSheetFragment.setLoggedInUserId(loginBean.getUserId());
                    }
                }
                Toast.makeText(signUpBoardingBottomSheetFragment.getContext(), "Login Successful", Toast.LENGTH_SHORT).show();
                signUpBoardingBottomSheetFragment.dismissLoadingDialog();
                // The rewards login-success event is logged only when the sheet was opened with
                // fromRewards set.
                if (signUpBoardingBottomSheetFragment.fromRewards) {
                    signUpBoardingBottomSheetFragment.getOnBoardingAnalytics().logLoginSuccess(signUpBoardingBottomSheetFragment.analyticsSource, AnalyticsKey.login_selravo_backend.name(), loginBean.getUserHandle(), loginBean.getGender(), loginBean.getAgeGroup(), loginBean.getLanguageId(), deviceId, loginBean.isReturningUser());
                }
                signUpBoardingBottomSheetFragment.logLoginFlowEnd(signUpBoardingBottomSheetFragment.loginSource, signUpBoardingBottomSheetFragment.loginType, 1);
                signUpBoardingBottomSheetFragment.dismissSheet(true);
            }
            // These three steps run after both success branches, so without callbacks the dialog
            // and sheet dismissals are requested twice, and a PHONE_LOGIN_SUCCESS event with this
            // label is logged whichever login mode was used.
            signUpBoardingBottomSheetFragment.getFirebaseAnalyticsEvent().logEvent("App Start Events", "PHONE_LOGIN_SUCCESS", "onboarding_mandatory_popup");
            signUpBoardingBottomSheetFragment.dismissLoadingDialog();
            signUpBoardingBottomSheetFragment.dismissSheet(true);
        } else if (resource2 instanceof Resource2.Failure) {
            // On failure the loading dialog is dismissed before callbacks or analytics run.
            signUpBoardingBottomSheetFragment.dismissLoadingDialog();
            LoginContract loginContract = signUpBoardingBottomSheetFragment.callbacks;
            if (loginContract != null) {
                loginContract.onLoginFailure();
            } else {
                signUpBoardingBottomSheetFragment.getFirebaseAnalyticsEvent().logEvent("App Start Events", "LOGIN_FAIL", "login_popup_pn_api");
                // As on the success path, the first-failure event needs a stored login count below
                // 2.
                if (signUpBoardingBottomSheetFragment.getSpUtils().getLoginCount() < 2) {
                    signUpBoardingBottomSheetFragment.getFirebaseAnalyticsEvent().logEvent("App Start Events", "FIRST_LOGIN_FAIL", "login_popup_pn_api");
                }
            }
            signUpBoardingBottomSheetFragment.smsReceived = false;
            // The loading view and form are hidden and the error view is shown.
            signUpBoardingBinding.phoneLayout.setVisibility(View.GONE);
            // The phone and OTP layouts are hidden and only the error text is shown; smsReceived
            // and pendingFlag end as false for the next attempt.
            signUpBoardingBinding.otpLayout.setVisibility(View.GONE);
            signUpBoardingBinding.errorText.setVisibility(View.VISIBLE);
            signUpBoardingBottomSheetFragment.pendingFlag = false;
            signUpBoardingBottomSheetFragment.smsReceived = false;
        }
    }
}
