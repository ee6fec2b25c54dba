/*
 * Forwards app events only while the SDK's automatic event logging is on, and merges user data
 * into UserDataStore. setUserData hashes each value and adds it to a comma-separated list of at
 * most five hashes per key. It then serializes the whole map to JSON and gives it to a writer on
 * the SDK executor. Any Throwable is passed to CrashShield instead of reaching the caller.
 */
package obfuscated

import android.content.Context
import android.os.Bundle
import androidx.annotation.RestrictTo
import com.facebook.FacebookSdk

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class AppEventLogger(private val eventLogger: AnalyticsSession) {

    constructor(context: Context?) : this(AnalyticsSession(context, null))

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun logEvent(eventName: String?, params: Bundle?) {
        // When automatic app event logging is disabled, the event is dropped without any signal to
        // the caller.
        if (FacebookSdk.getAutoLogAppEventsEnabled()) eventLogger.logEvent(eventName, params)
    }

    companion object {
        @JvmStatic
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        fun setUserData(ud: Map<String, String>) {
            // Does nothing while CrashShield has flagged the store class; later failures are
            // reported against that same class.
            if (CrashShield.isObjectCrashing(UserDataStore::class.java)) {
                return
            }
            try {
                // Ensures the store is initialized before its hashedUserData is read and merged
                // into.
                if (!UserDataStore.initialized.get()) {
                    UserDataStore.initAndWait()
                }
                for ((key, value) in ud) {
                    // Trims leading and trailing characters up to and including space, normalizes
                    // the value for its key, then hashes it; only hashes are stored.
                    val hashedValue =
                        DataUtils.hash(UserDataStore.normalizeData(key, value.trim { it <= ' ' }))
                    val hashedUserData = UserDataStore.hashedUserData
                    if (hashedUserData.containsKey(key)) {
                        val previous = hashedUserData[key]
                        val previousValues: Array<String> =
                            previous?.let { Regex(",").split(it, 0).toTypedArray() } ?: arrayOf()
                        val valueSet = mutableSetOf(*previousValues)
                        // Skipping duplicates keeps each hash at most once in a key's list.
                        if (valueSet.contains(hashedValue)) {
                            // This value is already stored for the key, so move on to the next
                            // key in ud.
                            continue
                        }
                        val builder = StringBuilder()
                        if (previousValues.isEmpty()) {
                            builder.append(hashedValue)
                        } else if (previousValues.size < 5) {
                            builder.append(previous)
                            builder.append(",")
                            builder.append(hashedValue)
                        } else {
                            // Keep only the most recent values
                            for (i in 1 until 5) {
                                // With five stored, entries 1 to 4 are copied, so "a,b,c,d,e" plus
                                // f becomes "b,c,d,e,f" and the oldest is dropped.
                                builder.append(previousValues[i])
                                builder.append(",")
                            }
                            builder.append(hashedValue)
                            valueSet.remove(previousValues[0])
                        }
                        UserDataStore.hashedUserData[key] = builder.toString()
                    } else {
                        hashedUserData[key] = hashedValue
                    }
                }
                // Serializes the whole merged map, not just ud, so every stored key is passed to
                // UserDataCacheWriter.
                val json = DataUtils.mapToJsonString(UserDataStore.hashedUserData)
                if (CrashShield.isObjectCrashing(UserDataStore)) {
                    return
                }
                try {
                    FacebookSdk.getExecutor().execute(UserDataCacheWriter(json))
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(e, UserDataStore)
                }
            } catch (e: Throwable) {
                CrashShield.handleThrowable(e, UserDataStore::class.java)
            }
        }
    }
}
