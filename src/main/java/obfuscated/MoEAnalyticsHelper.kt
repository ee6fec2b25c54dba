package obfuscated

import javax.inject.Inject

/**
 * The MoEngage analytics helper that the activity component gives the onboarding and login
 * screens (the app's component made it with no arguments).
 */
class MoEAnalyticsHelper @Inject constructor()
