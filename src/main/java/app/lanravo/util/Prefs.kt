package app.lanravo.util

import android.content.Context
import android.content.SharedPreferences

class Prefs(context: Context) {
    companion object {

    }

    val prefsName: String = "selravo_db"
    /**
     * MODE_PRIVATE keeps the selravo_db file readable only by this app.
     */
    val preferences: SharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
}
