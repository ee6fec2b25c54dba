/*
 * Keeps process-wide sets of event names parsed from a JSON config, plus an enabled flag, and uses
 * them to decide whether activity tracking runs. loadPredictionModel fetches the app settings for
 * the SDK's application id and fills the sets through parseEvents. When a model file exists, it
 * loads it and then re-checks the activity that is currently tracked. enableForActivity starts
 * tracking only when the flag is set, the model reports enabled and at least one set has entries,
 * and otherwise stops it. Each entry point returns early if CrashShield flags the object and
 * records any Throwable with it.
 */
package obfuscated

import android.app.Activity
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.FacebookSdk
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import org.json.JSONObject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object EventPredictionManager {
    @JvmField
    val enabled = AtomicBoolean(false)

    @JvmField
    val productionEvents = LinkedHashSet<String>()

    @JvmField
    val eligibleEvents = LinkedHashSet<String>()

    @JvmStatic
    fun enableForActivity(activity: Activity) {
        if (CrashShield.isObjectCrashing(EventPredictionManager::class.java)) {
            return
        }
        try {
            // The inner catch drops ordinary Exceptions in silence. The outer one only sees
            // non-Exception Throwables such as Errors, and records them.
            try {
                if (enabled.get()) {
                    var modelEnabled = false
                    // Reading the model flag is guarded separately: if EmojiUtils is flagged or
                    // the read throws, modelEnabled stays false and tracking is stopped.
                    if (!CrashShield.isObjectCrashing(EmojiUtils::class.java)) {
                        try {
                            modelEnabled = EmojiUtils.enabled
                        } catch (e: Throwable) {
                            CrashShield.recordException(e, EmojiUtils::class.java)
                        }
                    }
                    if (modelEnabled &&
                        (productionEvents.isNotEmpty() || eligibleEvents.isNotEmpty())
                    ) {
                        ActivityMonitor.startTracking(activity)
                        return
                    }
                }
                // Reached on every path that did not return after starting tracking.
                ActivityMonitor.stopTracking(activity)
            } catch (e: Exception) {
                // Tracking failures are ignored.
            }
        } catch (e: Throwable) {
            CrashShield.recordException(e, EventPredictionManager::class.java)
        }
    }

    fun loadPredictionModel() {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            val settings = AppSettingsManager.fetch(FacebookSdk.getApplicationId(), false)
            if (settings != null &&
                settings.predictionUrl != null
            ) {
                // The value is parsed as JSON text, so it must be a JSON object string and not a
                // plain URL.
                parseEvents(settings.predictionUrl)
                // No model is loaded if both sets are still empty after parsing.
                if (productionEvents.isEmpty() && eligibleEvents.isEmpty()) {
                    return
                }
                val file =
                    ModelFileHelper.getFile(ModelFileHelper.ModelType.MTML_APP_EVENT_PREDICTION)
                // Without a model file, nothing is loaded and no activity is re-checked.
                if (file != null) {
                    EmojiUtils.load(file)
                    val ref = CurrentActivityTracker.activityRef
                    var activity: Activity? = null
                    // If the reference is missing or cleared, no activity is re-checked.
                    if (ref != null) {
                        activity = ref.get()
                    }

                    if (activity != null) {
                        enableForActivity(activity)
                    }
                }
            }
        } catch (e: Exception) {
            // Settings or model failures are ignored.
        } catch (e: Throwable) {
            CrashShield.recordException(e, this)
        }
    }

    @VisibleForTesting
    fun parseEvents(predictionUrl: String?) {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            // Malformed JSON throws and is dropped by the Exception catch. Names added before a
            // later failure stay. Example: {"production_events":["a","b"]} adds a and b to
            // productionEvents and leaves eligibleEvents unchanged.
            val config = JSONObject(predictionUrl)
            if (config.has("production_events")) {
                val productionEventJsonArray = config.getJSONArray("production_events")
                for (i in 0 until productionEventJsonArray.length()) {
                    productionEvents.add(productionEventJsonArray.getString(i))
                }
            }
            if (config.has("eligible_for_prediction_events")) {
                val eligibleEventJsonArray = config.getJSONArray("eligible_for_prediction_events")
                for (i in 0 until eligibleEventJsonArray.length()) {
                    eligibleEvents.add(eligibleEventJsonArray.getString(i))
                }
            }
        } catch (e: Exception) {
            // Malformed event lists are ignored.
        } catch (e: Throwable) {
            CrashShield.recordException(e, this)
        }
    }
}
