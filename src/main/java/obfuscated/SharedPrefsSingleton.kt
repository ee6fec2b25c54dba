/*
 * Static holders for a shared instance and preferences; instance is volatile, preferences is not.
 */
package obfuscated

import android.content.SharedPreferences

class SharedPrefsSingleton {
    companion object {
        @Volatile
        @JvmField
        var instance: SharedPrefsSingleton? = null
        @JvmField
        var preferences: SharedPreferences? = null
    }
}
