package obfuscated

import android.content.Context
import android.content.SharedPreferences

/**
 * Per-device flags that outlive a logout (which clears the app's main preferences), such as
 * whether the Samsung check has run ("samsung_catch").
 */
class DevicePrefs(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("device_prefs", Context.MODE_PRIVATE)
}
