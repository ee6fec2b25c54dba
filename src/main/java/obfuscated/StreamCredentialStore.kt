/*
 * Keeps chat credentials as four keys in a private SharedPreferences file opened from the
 * application context, so they last across app restarts. save writes all four keys together, get
 * rebuilds them into Credentials, and clear wipes the file.
 */
package obfuscated

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences based implementation of [CredentialStore].
 * Persists Stream Chat credentials across app restarts.
 */
class StreamCredentialStore(context: Context) : CredentialStore {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun save(credentials: Credentials) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // get() straight after save already sees the new values.
        prefs.edit()
            .putString(KEY_USER_ID, credentials.userId)
            .putString(KEY_USER_TOKEN, credentials.userToken)
            .putString(KEY_USER_NAME, credentials.userName)
            .putBoolean(KEY_IS_ANONYMOUS, credentials.isAnonymous)
            .apply()
    }

    /**
     * Keys that were never written read as empty strings, so a fresh or cleared store returns null
     * here; isAnonymous is not checked and reads as false when missing.
     */
    override fun get(): Credentials? {
        val credentials = Credentials(
            userId = prefs.getString(KEY_USER_ID, "") ?: "",
            userToken = prefs.getString(KEY_USER_TOKEN, "") ?: "",
            userName = prefs.getString(KEY_USER_NAME, "") ?: "",
            isAnonymous = prefs.getBoolean(KEY_IS_ANONYMOUS, false)
        )
        // Only return credentials if they are valid
        return if (credentials.userId.isNotEmpty() && credentials.userToken.isNotEmpty() && credentials.userName.isNotEmpty()) {
            credentials
        } else {
            null
        }
    }

    override fun clear() {
        // Clears every key in this preferences file, not only the four credential keys.
        prefs.edit().clear().apply()
    }

    companion object {
        private const val PREFS_NAME = "stream_credential_config_store"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_USER_TOKEN = "user_token"
        private const val KEY_USER_NAME = "user_name"
        private const val KEY_IS_ANONYMOUS = "is_anonymous"
    }
}
