/*
 * Turns a JSONObject into an Android Bundle by walking its keys. JSON nulls are dropped, nested
 * objects recurse into child Bundles, and every other value goes through the handlers table,
 * looked up by its exact runtime class. The table is filled once in the init block, before
 * toBundle can run. A class with no entry, or an array holding a non-string, aborts the whole
 * conversion with IllegalArgumentException.
 */
package obfuscated

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONObject

/**
 * Converts JSON objects into {@link Bundle}s.
 */
object BundleConverter {
    interface ValueSetter {
        fun setValue(bundle: Bundle, key: String, value: Any)
    }
    /**
     * Lookup is by exact class, not assignability, so a subclass of a registered type finds no
     * handler. The map is public and mutable, so callers can add or replace setters.
     */
    @JvmField
    val handlers = HashMap<Class<*>, ValueSetter>()
    init {
        // JSON values arrive boxed, hence the javaObjectType keys (java.lang.Boolean, not
        // primitive boolean); a primitive key would never equal value.javaClass.
        handlers[Boolean::class.javaObjectType] = object : ValueSetter {
                override fun setValue(bundle: Bundle, key: String, value: Any) = bundle.putBoolean(key, value as Boolean)
            }
        handlers[Int::class.javaObjectType] = object : ValueSetter {
                override fun setValue(bundle: Bundle, key: String, value: Any) = bundle.putInt(key, value as Int)
            }

        handlers[Long::class.javaObjectType] = object : ValueSetter {
                override fun setValue(bundle: Bundle, key: String, value: Any) = bundle.putLong(key, value as Long)
            }

        handlers[Double::class.javaObjectType] = object : ValueSetter {
                override fun setValue(bundle: Bundle, key: String, value: Any) = bundle.putDouble(key, value as Double)
            }

        handlers[String::class.java] = object : ValueSetter {
                override fun setValue(bundle: Bundle, key: String, value: Any) = bundle.putString(key, value as String)
            }

        // Registered only to reject: a String array reaching this setter throws instead of being
        // stored.
        handlers[Array<String>::class.java] = object : ValueSetter {
            override fun setValue(bundle: Bundle, key: String, value: Any): Unit =
                throw IllegalArgumentException("Unexpected type from JSON")
        }
        handlers[JSONArray::class.java] = object : ValueSetter {
            override fun setValue(bundle: Bundle, key: String, value: Any) {
                val jsonArray = value as JSONArray
                val stringArrayList = ArrayList<String>()
                if (jsonArray.length() == 0) bundle.putStringArrayList(
                    key,
                    stringArrayList
                )
                // Only string elements are accepted. For example, ["a", 2] adds "a" and then
                // throws on the Integer, and the exception escapes toBundle.
                for (i in 0 until jsonArray.length()) {
                    val element = jsonArray[i]
                    if (element is String) {
                        stringArrayList.add(element)
                    } else {
                        throw IllegalArgumentException(
                            StringBuilderFactory.create("Unexpected type in an array: ").append(element.javaClass).toString()
                        )
                    }
                }
                bundle.putStringArrayList(key, stringArrayList)
            }
        }
    }
    /**
     * converts json to bundle
     *
     * @param jsonObject jsonobject to convert
     * @return bundle after conversion
     */
    @JvmStatic
    fun toBundle(jsonObject: JSONObject): Bundle {
        val bundle = Bundle()
        val iterator = jsonObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value: Any = jsonObject[key]
            // JSONObject.NULL is a sentinel compared by identity; such keys are simply absent from
            // the result.
            if (value === JSONObject.NULL) {
                continue
            }
            if (value is JSONObject) {
                bundle.putBundle(key, toBundle(value))
            } else {
                val valueSetter =
                    handlers[value.javaClass]
                        ?: throw IllegalArgumentException(
                            StringBuilderFactory.create("Unsupported type: ").append(value.javaClass).toString()
                        )
                valueSetter.setValue(
                    bundle, key,
                    value
                )
            }
        }

        return bundle
    }
}
