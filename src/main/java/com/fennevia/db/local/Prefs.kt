/*
 * Wraps the app-private SharedPreferences file selravo_db for reading and writing strings.
 */
package com.fennevia.db.local

import android.content.Context
import android.content.SharedPreferences

class Prefs(context: Context) {
    private val prefName = "selravo_db"
    val prefs: SharedPreferences =
            context.getSharedPreferences(prefName, Context.MODE_PRIVATE)

    /**
     * A missing key gives an empty string, not null.
     */
    fun getString(key: String): String? = prefs.getString(key, "")

    /**
     * apply() stores the change asynchronously and returns at once.
     */
    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    companion object
}
