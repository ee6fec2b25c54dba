/*
 * Holds named config entries parsed from JSON, each with a name, a key list and a value, and
 * collects them in one shared set. parse adds one entry for each top-level member whose value is
 * an object with a non-empty k. The public getters go through ExceptionShield: they return null
 * once it reports the object or class, and they record any exception they hit.
 */
package obfuscated

import androidx.annotation.RestrictTo
import org.json.JSONObject
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArraySet

@RestrictTo(RestrictTo.Scope.LIBRARY)
class RemoteConfigEntry private constructor(
    @JvmField val nameStr: String,
    @JvmField val keyList: List<String>,
    @JvmField val valueStr: String
) {

    val name: String?
        get() = if (ExceptionShield.isReported(this)) {
            null
        } else {
            try {
                nameStr
            } catch (e: Throwable) {
                ExceptionShield.recordException(e, this)
                null
            }
        }

    val keys: List<String>?
        get() = if (ExceptionShield.isReported(this)) {
            null
        } else {
            try {
                // Returns a new ArrayList, so callers cannot change the stored list.
                ArrayList(keyList)
            } catch (e: Throwable) {
                ExceptionShield.recordException(e, this)
                null
            }
        }

    companion object {

        @get:JvmStatic
        val instances: MutableSet<RemoteConfigEntry>?
            get() = if (ExceptionShield.isReported(RemoteConfigEntry::class.java)) {
                null
            } else {
                try {
                    instanceSet
                } catch (e: Throwable) {
                    ExceptionShield.recordException(e, RemoteConfigEntry::class.java)
                    null
                }
            }

        @JvmField
        val instanceSet = CopyOnWriteArraySet<RemoteConfigEntry>()

        fun parse(jsonObject: JSONObject) {
            val iterator = jsonObject.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                // Members whose value is not a JSON object are skipped.
                val parsedParam = jsonObject.optJSONObject(key)
                if (parsedParam != null) {
                    // optString gives an empty string for a missing field, so members without k
                    // are skipped below, while a missing v is kept as an empty value.
                    val keys = parsedParam.optString("k")
                    val value = parsedParam.optString("v")
                    if (keys.isEmpty()) {
                        continue
                    }

                    val set = instances
                    // Keys are comma separated, so for example "a,b" gives [a, b].
                    val list = keys.split(",")
                    set!!.add(RemoteConfigEntry(key, list, value))
                }
            }
        }
    }
}
