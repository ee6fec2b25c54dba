/*
 * Records the outcome of a login. On failure it shows a toast and logs failure events. On success
 * it saves the user's id, handle and onboarding flags to preferences, sets the tracker identity
 * and logs success events. Both paths add a first-login event when the launch count is below 2,
 * and report to LoginResultReporter only for one login type.
 */
package obfuscated;

import app.lanravo.revamp.application.Selravo;
import app.selravo.R;

public final class LoginTracker {
    public static void trackLoginFailure(String loginType) {
        ToastUtils.show(ToastUtils.getString(R.string.login_failed));
        AnalyticsLogger.logEventWithValue("App Start Events", "WHATSAPP_LOGIN_FAILURE", loginType);
        AnalyticsLogger.logEventWithValue("App Start Events", "LOGIN_FAIL", loginType);
        // A launch count of 0 or 1 adds FIRST_LOGIN_FAIL. From 2 upward only the general failure
        // events are logged.
        if(DeviceInfo4.getLaunchCount() < 2) {
            AnalyticsLogger.logEventWithValue("App Start Events", "FIRST_LOGIN_FAIL", loginType);
        }

        if(loginType.equals(TrimPathTypeHelper.trackingName(18))) {
            // The last argument is 1 here and 0 on success, which lets the reporter tell the two
            // outcomes apart.
            LoginResultReporter.report(loginType, TrimPathTypeHelper.trackingName(22), 1);
        }
    }

    public static void trackLoginSuccess(String loginType, UserProfileResponse response) {
        PrefsUtil.put(Selravo.getAppContext(), "KEY_USER_ID", response.getUserId());
        PrefsUtil.put(Selravo.getAppContext(), "KEY_USER_HANDLE", response.getUserHandle());
        PrefsUtil.put(Selravo.getAppContext(), "KEY_LOGIN_MODE", "whatsapp");
        AnalyticsLogger.logEvent("App Start Events", "WHATSAPP_LOGIN_SUCCESS");
        PrefsUtil.put(Selravo.getAppContext(), "KEY_USER_ONBOARD", response.isOnboarded());
        // Both onboarding keys receive the same isOnboarded value.
        PrefsUtil.put(Selravo.getAppContext(), "KEY_IS_INTEREST_ADDED", response.isOnboarded());
        PrefsUtil.put(Selravo.getAppContext(), "KEY_IS_EXISTING_USER", response.isExistingUser());
        PrefsUtil.put(Selravo.getAppContext(), "KEY_IS_LOGGEDIN", Boolean.TRUE);
        AppUtils2.sendAnalyticsEvent("Login", "loginAction", "User has Logged In");
        String userId = response.getUserId();
        String fullName = PrefsUtil.get(Selravo.getAppContext(), "google_plus_name", "").toString();
        String facebookName = PrefsUtil.get(Selravo.getAppContext(), "facebook_name", "").toString();
        String email = PrefsUtil.get(Selravo.getAppContext(), "google_email_id", "").toString();
        String facebookEmail = PrefsUtil.get(Selravo.getAppContext(), "facebook_email_id", "").toString();
        // The comparison ignores case. Any login type other than googleplus switches to the stored
        // Facebook name and email, so the tracker receives the Facebook values for every other
        // login mode.
        if(!StringUtils2.equals(loginType, "googleplus", true)) {
            fullName = facebookName;
        }

        if(!StringUtils2.equals(loginType, "googleplus", true)) {
            email = facebookEmail;
        }

        Selravo.helper.getTracker().setProperty("userFullName", fullName);
        Selravo.helper.getTracker().setProperty("userEmail", email);
        Selravo.helper.getTracker().setUserId(userId);
        AnalyticsLogger.logEvent("App Start Events", "LOGIN_SUCCESS");
        if(DeviceInfo4.getLaunchCount() < 2) {
            AnalyticsLogger.logEvent("App Start Events", "FIRST_LOGIN_SUCCESS");
        }

        DeviceInfo4.saveUserData(response.getUserData());
        if(loginType.equals(TrimPathTypeHelper.trackingName(18))) {
            LoginResultReporter.report(loginType, TrimPathTypeHelper.trackingName(22), 0);
        }
    }
}
