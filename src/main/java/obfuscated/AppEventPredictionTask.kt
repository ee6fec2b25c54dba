/*
 * Runs one app-event prediction. The event JSON becomes dense features, and the event name, the
 * processor's screen name and the lowercased language label become a text feature; both go to the
 * MTML app-event model. The returned label is stored under the session id. Any label other than
 * "other" goes back to EventPredictionProcessor with the dense features. Errors go to
 * ExceptionShield, and the task returns at once while ExceptionShield reports it.
 */
package obfuscated

import com.facebook.FacebookSdk
import org.json.JSONObject
import java.util.Locale

class AppEventPredictionTask(
    val processor: EventPredictionProcessor,
    val eventData: JSONObject,
    val eventName: String,
    val sessionId: String,
) : Runnable {
    override fun run() {
        if (ExceptionShield.isReported(this)) {
            return
        }
        try {
            val language: String = (SdkUtility.contextLabel(FacebookSdk.getApplicationContext()) as String)
                .lowercase(Locale.getDefault())
            val processedParams: FloatArray? =
                EmojiUtils.denseFeatures(this.eventData, language)
            val eventName2: String = this.eventName
            val owner: EventPredictionProcessor = this.processor
            // A failure reading the screen name is recorded against the processor class and leaves
            // the name null.
            val crashing: Boolean =
                ExceptionShield.isReported(EventPredictionProcessor::class.java)
            var screenName: String? = null
            if (!crashing) {
                try {
                    screenName = owner.screenName
                } catch (e: Throwable) {
                    ExceptionShield.recordException(e, EventPredictionProcessor::class.java)
                }
            }

            val appEventsIntegrationDescription: String =
                EmojiUtils.textFeature(eventName2, screenName, language)
            // Checked only after the text feature is built; without dense features nothing is
            // predicted or stored.
            if (processedParams == null) {
                return
            }
            val predictResult: Array<String>? = PredictionModels.predict(
                PredictionModels.Type.MTML_APP_EVENT_PREDICTION,
                arrayOf(processedParams),
                arrayOf(appEventsIntegrationDescription)
            )
            if (predictResult == null) {
                return
            }
            val predictedEvent: String = predictResult[0]
            PredictionStore.add(this.sessionId, predictedEvent)
            if (predictedEvent != "other") {
                EventPredictionProcessor.handlePrediction(predictedEvent, this.eventName, processedParams)
            }
        } catch (e: Exception) {
        } catch (e: Throwable) {
            ExceptionShield.recordException(e, this)
        }
    }
}
