package obfuscated

import com.google.gson.Gson

/**
 * The app's shared Gson, and JSON writing and reading through it. A null JSON text reads as null.
 */
object JsonEncoder {
    @JvmField
    val gson: Gson = Gson()

    val instance: Gson
        get() = gson

    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> fromJson(json: String?, type: Class<T>): T? = gson.fromJson(json, type)

    fun encode(value: Any?): String? = gson.toJson(value)

    fun <T> decode(json: String?, type: Class<T>): T? = gson.fromJson(json, type)
}
