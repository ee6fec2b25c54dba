/*
 * Opens the app-private SharedPreferences file named selravo_db and exposes it.
 */
package obfuscated

import android.content.Context
import android.content.SharedPreferences

class LocalPreferences(context: Context) {

    val preferences: SharedPreferences = context.getSharedPreferences("selravo_db", Context.MODE_PRIVATE)
}
