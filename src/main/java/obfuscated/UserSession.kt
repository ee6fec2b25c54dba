package obfuscated

import javax.inject.Inject

/**
 * All dependencies come through injection. The class declares no behaviour of its own.
 */
class UserSession @Inject constructor(
    private val apiClient: RewardsApi,
    private val sharedPreferences: SharedPreferenceHelper,
    private val tokenManager: TextStore,
)
