package obfuscated

import app.lanravo.util.JSONUtils
import com.google.gson.Gson

/**
 * The app's shared Gson, for reading error bodies and writing JSON outside Retrofit.
 */
object JsonEncoder2 {
    @JvmField
    val instance: Gson = Gson()

    /** Reads JSON text as the given type; text that does not parse reads as null (JSONUtils.fromJson). */
    object Deserializer {
        fun <T> parse(json: String?, type: Class<T>): T? = JSONUtils.fromJson(json, type)
    }
}
