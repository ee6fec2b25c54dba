package app.lanravo.revamp.tags

import android.content.Context
import android.content.SharedPreferences

/**
 * Written from its caller CategoryBottomSheetDialog (it stands nowhere in the tree): the app's
 * settings store, read for the profile that is live as the "head" profile. Nothing in the tree
 * writes that profile, so the read gives null until something does.
 */
class SettingsSharedPref private constructor(private val prefs: SharedPreferences) {

    val liveHeadActiveProfile: String?
        get() = prefs.getString(KEY_LIVE_HEAD_ACTIVE_PROFILE, null)

    companion object {
        private const val PREFS_NAME = "settings_shared_pref"
        private const val KEY_LIVE_HEAD_ACTIVE_PROFILE = "live_head_active_profile"

        @JvmStatic
        fun getInstance(context: Context): SettingsSharedPref? =
            SettingsSharedPref(context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))
    }
}
