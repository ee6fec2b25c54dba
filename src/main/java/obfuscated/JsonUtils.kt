package obfuscated

import org.json.JSONObject

/**
 * Reads the Branch deep-link payload (CallbackAdapter2): the string under a key, "" when the key is
 * absent or null, so callers can test the result for blank without a null check.
 */
object JsonUtils {
    @JvmStatic
    fun getStringValueByKey(json: JSONObject, key: String): String =
        if (json.isNull(key)) "" else json.optString(key, "")
}
