/*
 * Each call builds a new Bundle with the login source and logs one event marked as an automatic
 * trigger: LOGIN_FAILURE on failure, LOGIN_FLOW_END on success.
 */
package obfuscated

import android.os.Bundle

/**
 * Analytics of a login's outcome, keyed by where the login started ("LOGIN_SOURCE").
 */
object LoginResultHandler {
    @JvmStatic
    fun onFailure(loginSource: String) {
        val bundle = Bundle()
        // Keys are the enum constants' names, so this key is "login_src".
        bundle.putString(AnalyticsKey.login_src.name, loginSource)
        AnalyticsLogger3.launchEvent(AnalyticsEvent.LOGIN_FAILURE, bundle, ClickTrigger.auto)
    }

    @JvmStatic
    fun onSuccess(loginSource: String, response: UserProfileResponse) {
        val bundle = Bundle()
        bundle.putString(AnalyticsKey.login_src.name, loginSource)
        bundle.putString(AnalyticsKey.login_type.name, response.getLoginType())
        AnalyticsLogger3.launchEvent(AnalyticsEvent.LOGIN_FLOW_END, bundle, ClickTrigger.auto)
    }
}
