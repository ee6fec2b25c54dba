package obfuscated

import javax.inject.Inject

/**
 * The friends screens' analytics, injected as friendsAnalytics (and as the chat tab's
 * appPreferences). It holds no state.
 */
class AnalyticsTracker3 @Inject constructor()
