package obfuscated

import javax.inject.Inject

/**
 * The notification inbox's analytics helper, which the activity component gives NotificationActivity
 * (the app's component made it with no arguments).
 */
class NotificationAnalytics @Inject constructor()
