package obfuscated

import javax.inject.Inject

/**
 * The login module's router, injected into the login screens (LanguageActivity, the sign-up sheet),
 * which only check that it is there and start their next screens themselves. Written from its callers.
 */
class LoginModuleRouter @Inject constructor()
