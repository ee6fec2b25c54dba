package obfuscated

import android.content.Context
import java.util.ArrayDeque
import java.util.Queue

/**
 * Process-wide pools of idle video players, one queue per player configuration. Created on first use;
 * Selravo drains and releases every pool when the home screen goes away.
 */
class ActivityRegistry private constructor(val context: Context) {

    val playerPools: MutableMap<Any, Queue<Any>> = LinkedHashMap()

    /** The pool for [key], created empty on first use. */
    fun getPool(key: Any): Queue<Any> = playerPools.getOrPut(key) { ArrayDeque() }

    companion object {
        @Volatile
        @JvmStatic
        var instance: ActivityRegistry? = null

        @JvmStatic
        fun getInstance(context: Context): ActivityRegistry =
            instance ?: synchronized(ActivityRegistry::class.java) {
                instance ?: ActivityRegistry(context.applicationContext).also { instance = it }
            }
    }
}
