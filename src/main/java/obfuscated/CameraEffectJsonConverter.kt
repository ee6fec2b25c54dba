/*
 * Turns CameraEffectArguments into a JSONObject by picking a writer from the value's exact runtime
 * class. The writer table is built once, when the object is first initialised. toJson walks every
 * key and skips null values. It hands each other value to its writer, which stores it under the
 * same key: strings as they are, string arrays as a JSONArray, and JSONArray values are refused.
 */
package obfuscated

import com.facebook.share.model.CameraEffectArguments
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object CameraEffectJsonConverter {
    val CONVERTERS: HashMap<Class<*>, ValueWriter>

    interface ValueWriter {
        @Throws(JSONException::class)
        fun write(jsonObject: JSONObject, key: String, value: Any?)
    }

    init {
        val cls = String::class.java
        val cls2 = Array<String>::class.java
        val cls3 = JSONArray::class.java
        // Keys are exact classes, so a value of any class not listed here, such as a number, has
        // no writer.
        CONVERTERS = hashMapOf<Class<*>, ValueWriter>(Pair(cls, object : ValueWriter {
            override fun write(jsonObject: JSONObject, key: String, value: Any?) {
                jsonObject.put(key, value)
            }
        }), Pair(cls2, object : ValueWriter {
            override fun write(jsonObject: JSONObject, key: String, value: Any?) {
                val jsonArray = JSONArray()
                @Suppress("UNCHECKED_CAST")
                for (str in value as Array<String>) {
                    jsonArray.put(str)
                }
                jsonObject.put(key, jsonArray)
            }
        }), Pair(cls3, object : ValueWriter {
            override fun write(jsonObject: JSONObject, key: String, value: Any?) {
                // A JSONArray value always fails here instead of being nested into the result.
                throw IllegalArgumentException("JSONArray's are not supported in bundles.")
            }
        }))
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun toJson(cameraEffectArguments: CameraEffectArguments?): JSONObject? {
        // Null arguments give a null result, not an empty object.
        if (cameraEffectArguments == null) {
            return null
        }
        val jsonObject = JSONObject()
        for (key in cameraEffectArguments.keySet()) {
            val value = cameraEffectArguments.get(key)
            if (value != null) {
                // A missing writer stops the whole conversion with IllegalArgumentException, so
                // keys written before it are lost with the partly built object.
                val valueWriter = CONVERTERS[value.javaClass]
                        ?: throw IllegalArgumentException("Unsupported type: ${value.javaClass}")
                valueWriter.write(jsonObject, key, value)
            }
        }
        return jsonObject
    }
}
