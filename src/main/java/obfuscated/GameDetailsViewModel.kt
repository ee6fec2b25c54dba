package obfuscated

import javax.inject.Inject

/**
 * The games screens' analytics, injected as gameAnalytics. It holds no state.
 */
class GameDetailsViewModel @Inject constructor()
