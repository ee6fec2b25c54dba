/*
 * Declares three ways to record an analytics event built from the same type, channel type, channel
 * id, properties and date: reporting through a callback, with no result, or returning a Result2.
 */
package obfuscated

import java.util.Date

interface AnalyticsSender2 {
    fun sendEventWithCallback(
        callback: Result2<Event>,
        type: String,
        channelType: String,
        channelId: String,
        properties: Map<Any, Any>,
        date: Date
    )

    fun logEvent(type: String, channelType: String, channelId: String, properties: Map<Any, Any>, date: Date)

    fun createEventFlow(
        type: String,
        channelType: String,
        channelId: String,
        properties: Map<Any, Any>,
        date: Date
    ): Result2<Unit>
}
