package obfuscated

import javax.inject.Inject

/**
 * The app's key-value store as the home screen gets it injected: the shared preferences behind
 * SharedPreferenceHelper.
 */
class AppDataStore @Inject constructor(val preferences: SharedPreferenceHelper)
