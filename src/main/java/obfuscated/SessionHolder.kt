/*
 * Reads the stored analytics user id from default shared preferences once per process, with a
 * volatile flag for the fast path and a write lock for the read.
 */
package obfuscated

import android.preference.PreferenceManager
import com.facebook.FacebookSdk
import java.util.concurrent.locks.ReentrantReadWriteLock

object SessionHolder {
    private var userId: String? = null
    @Volatile
    private var initialized = false
    private val lock = ReentrantReadWriteLock()

    fun loadUserId() {
        if (initialized) return
        lock.writeLock().lock()
        try {
            // Checked again under the lock so a thread that waited behind the first loader does
            // not read twice.
            if (initialized) return
            userId = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
                    .getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null)
            initialized = true
        } finally {
            lock.writeLock().unlock()
        }
    }
}
