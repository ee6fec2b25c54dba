/*
 * Wraps one lazily created Gson instance, turning any exception into a null result and reporting
 * it as an analytics app-error event. The Class-based readers cast through Primitives.wrap, so a
 * primitive class returns its boxed value. The Type-based readers handle generic types, and
 * getStringValueByKey reads org.json objects.
 */
package app.lanravo.revamp.utils

import android.os.Bundle
import app.lanravo.util.analytics.EventTriggerType
import app.lanravo.util.analytics.FireBaseAnalytics
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.internal.Primitives
import java.lang.reflect.Type

/**
 * Utility class to simplify Json - Java Object conversion
 * */
object GsonUtils {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls all get the same Gson.
     */
    private val gsonLazy = lazy { Gson() }

    fun <T> fromJsonElement(jsonElement: JsonElement?, classOfT: Class<T>?): T? {
        return try {
            // Gson returns null for a null element or string, and casting null succeeds. So null
            // input gives null without logging an error event.
            val obj: Any? = getGson().fromJson<Any>(jsonElement, classOfT as Type?)
            Primitives.wrap(classOfT).cast(obj)
        } catch (error: Exception) {
            logError(error)
            null
        }
    }

    fun <T> fromJsonElementType(jsonElement: JsonElement?, type: Type?): T? {
        return try {
            getGson().fromJson<T>(jsonElement, type)
        } catch (error: Exception) {

            logError(error)
            null
        }
    }

    fun <T> fromJson(json: String?, classOfT: Class<T>?): T? {

        return try {
            val obj: Any? = getGson().fromJson<Any>(json, classOfT as Type?)
            Primitives.wrap(classOfT).cast(obj)

        } catch (error: Exception) {
            logError(error)
            null
        }
    }

    fun <T> fromJsonType(json: String?, type: Type?): T? {
        return try {
            getGson().fromJson<T>(json, type)
        } catch (error: Exception) {
            logError(error)
            null
        }
    }

    fun toJson(src: Any?): String? {
        return try {
            // Passing null here yields the text "null" rather than a null result.
            getGson().toJson(src)
        } catch (error: Exception) {
            logError(error)
            null
        }
    }

    /**
     * The event carries the tag gson_error plus the exception's toString and its message. Each of
     * these falls back to an empty string when the value is null.
     */
    fun logError(error: Exception?) {
        val bundle = Bundle()
        bundle.putString(
            FireBaseAnalyticsParamKey.error_type.name,
            "gson_error"
        )
        bundle.putString(
            FireBaseAnalyticsParamKey.error_metadata.name,
            error?.toString() ?: ""
        )
        bundle.putString(
            FireBaseAnalyticsParamKey.error_value.name,
            error?.message ?: ""
        )

        FireBaseAnalytics.logAnalyticsEvent(
            FireBaseAnalyticsCustomEventName.APP_ERROR,
            bundle, EventTriggerType.auto
        )
    }


    fun getGson(): Gson {
        return gsonLazy.value
    }

    /**
     * The string under [key] in a JSON payload (the Branch link data), "" when the key is absent or
     * null, so callers can test it for blank without a null check.
     */
    @JvmStatic
    fun getStringValueByKey(json: org.json.JSONObject, key: String): String =
        if (json.isNull(key)) "" else json.optString(key, "")
}
