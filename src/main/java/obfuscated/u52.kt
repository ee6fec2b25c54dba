/*
 * Keeps event deprecation rules read from app settings and drops deprecated events from event
 * lists. loadDeprecatedEvents parses the settings JSON into deprecatedEventNames and
 * eventDeprecations and sets enabled, and removeDeprecatedEvents does nothing until then. For
 * {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}}, a goes into the name set and
 * b becomes DeprecatedEventInfo("b", ["x"]). A later list of events a, b, c then comes back as b,
 * c.
 */
package obfuscated

import androidx.annotation.RestrictTo
import com.facebook.FacebookSdk
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/** This class manages deprecated events. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object u52 {
    private val deprecatedEventNames = HashSet<String>()
    private val eventDeprecations = ArrayList<DeprecatedEventInfo>()
    private var enabled = false

    class DeprecatedEventInfo(var eventName: String, var deprecatedParams: List<String>)

    @JvmStatic
    fun removeDeprecatedEvents(events: MutableList<om>) {
        if (CrashGuard.isReported(u52::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Removing through the iterator edits the list in place during the loop. Only names
            // matter here; eventDeprecations is not read.
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (event.name in deprecatedEventNames) {
                    iterator.remove()
                }
            }
        } catch (e: Throwable) {
            CrashGuard.recordException(e, u52::class.java)
        }
    }

    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashGuard.isReported(this)) {
            return
        }
        try {
            val applicationId = FacebookSdk.getApplicationId()
            val appSettings = AppSettingsFetcher.querySettings(applicationId, false) ?: return
            val eventDeprecationSetting = appSettings.rawJson
            if (eventDeprecationSetting.isNullOrEmpty()) {
                return
            }
            // Parsing happens before clear, so malformed JSON throws into the Exception catch and
            // leaves earlier rules and enabled unchanged.
            val eventDeprecationResponse = JSONObject(eventDeprecationSetting)
            // Only eventDeprecations is cleared; names from earlier loads stay in
            // deprecatedEventNames.
            eventDeprecations.clear()
            enabled = true
            val keys = eventDeprecationResponse.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // A value that is not an object throws here and ends the loop, keeping the keys
                // already handled.
                val deprecationInfo = eventDeprecationResponse.getJSONObject(key) ?: continue
                if (deprecationInfo.optBoolean("is_deprecated_event")) {
                    deprecatedEventNames.add(key)
                    continue
                }
                val array = deprecationInfo.optJSONArray("deprecated_param")
                val paramDetails: MutableList<String> = ArrayList()
                val deprecatedEvent = DeprecatedEventInfo(key, paramDetails)
                if (array != null) {
                    deprecatedEvent.deprecatedParams = JsonUtils.toStringList(array)
                }
                eventDeprecations.add(deprecatedEvent)
            }
        } catch (e: Exception) {
            // swallow
        } catch (e: Throwable) {
            CrashGuard.recordException(e, this)
        }
    }
}
