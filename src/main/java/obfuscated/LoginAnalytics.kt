package obfuscated

import javax.inject.Inject

/**
 * The sign-up sheet's login analytics (SignUpBoardingBottomSheetFragment.logLoginAttempt): its
 * events go out through the app's Firebase logger, which the graph hands in.
 */
class LoginAnalytics @Inject constructor(@JvmField val analyticsLogger: AnalyticsLogger2)
