package obfuscated

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * The app's shared Gson, for reading error bodies and writing JSON outside Retrofit.
 */
object JsonEncoder2 {
    @JvmField
    val instance: Gson = Gson()

    /** Reads JSON text as the given type; text that does not parse reads as null. */
    object Deserializer {
        fun <T> parse(json: String?, type: Class<T>): T? =
            try { instance.fromJson(json, type) } catch (e: JsonParseException) { null }
    }
}
