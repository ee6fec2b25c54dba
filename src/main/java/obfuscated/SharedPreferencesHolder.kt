/*
 * Injectable holder that exposes a single SharedPreferenceHelper supplied by the injector.
 */
package obfuscated

import javax.inject.Inject

internal class SharedPreferencesHolder @Inject constructor(
    val sharedPreferenceHelper: SharedPreferenceHelper,
)
