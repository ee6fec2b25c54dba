package obfuscated

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value settings (user id, language, flags), kept in the app's main preferences file ("share_date",
 * where the logins, `PrefsUtil` and `AppPreference` keep the user id and language).
 */
class SharedPreferenceHelper(context: Context) {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("share_date", Context.MODE_PRIVATE)

    @JvmField
    val prefs: SharedPreferences = preferences

    fun getString(key: String, defaultValue: String): String = preferences.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun remove(key: String) = preferences.edit().remove(key).apply()

    fun hasKey(key: String): Boolean = preferences.contains(key)

    fun contains(key: String): Boolean = preferences.contains(key)
}
