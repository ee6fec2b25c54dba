package obfuscated

/**
 * The session token store: the token lives under "KEY_AUTH_TOKEN" in the app's preferences, where SpUtils and
 * the profile calls read it.
 */
class PrefsTextStore(private val prefs: SharedPreferenceHelper) : TextStore {
    override fun getText(): String = prefs.getString(KEY, "")

    override fun setText(text: String) {
        prefs.putString(KEY, text)
    }

    override fun clear() {
        prefs.putString(KEY, "")
    }

    companion object {
        const val KEY = "KEY_AUTH_TOKEN"
    }
}
