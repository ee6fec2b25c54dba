/*
 * Serializes maps through Moshi with one adapter for keys and one for values, and logs a repeated
 * key instead of throwing. fromJson reads a JSON object into an insertion-ordered map. toJson
 * writes each entry, with the key adapter producing the property name and the value adapter the
 * value. In both directions a repeat is reported through ErrorLogger and processing goes on.
 */
package obfuscated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Type
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * Map adapter that reports keys with multiple values instead of failing on them.
 */
class MapJsonAdapter<K, V>(
    moshi: Moshi,
    type: Type,
    type1: Type
) : JsonAdapter<Map<K, V?>>() {

    val keyAdapter: JsonAdapter<K>
    val valueAdapter: JsonAdapter<V?>

    init {
        keyAdapter = moshi.adapter<K>(type)
        valueAdapter = moshi.adapter<V?>(type1)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Map<K, V?> {
        val result: MutableMap<K, V?> = LinkedHashMap<K, V?>()
        reader.beginObject()
        while (reader.hasNext()) {
            // Lets the key adapter read the property name as an ordinary value, so key types other
            // than String can be decoded.
            reader.promoteNameToValue()
            val key: K? = keyAdapter.fromJson(reader)
            // When a key decodes to null, its value is skipped and the entry is dropped.
            if (key == null) {
                reader.skipValue()
                continue
            }
            val value = valueAdapter.fromJson(reader)
            // On a repeated key the later value wins: {"a":1,"a":2} ends with a=2, and the repeat
            // is reported. A repeat whose earlier value was null is not reported, because put then
            // returns null.
            val replaced = result.put(key, value)
            if (replaced != null) {
                GameException(
                    "Map key '" + key + "' has multiple values at path " + reader.path + ": " + replaced + " and " + value
                )
                ErrorLogger.instance.log(Payload.ERROR, "CustomMapJsonAdapter")
            }
        }
        reader.endObject()
        return result
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: Map<K, V?>?
    ) {
        // A null map writes nothing at all, not even a JSON null.
        if (value == null) {
            return
        }

        val replacedKeys = HashSet<K?>()
        writer.beginObject()
        for ((key, value1) in value) {
            if (key == null) {
                throw JsonDataException("Map key is null at " + writer.path)
            }
            if (replacedKeys.contains(key)) {
                GameException(
                    "Map key '" + key + "' has multiple values at path " + writer.path + ";\nmap: " + value
                )
                ErrorLogger.instance.log(Payload.ERROR, "CustomMapJsonAdapter")
                continue
            }
            // Makes the key adapter's output the property name instead of a value.
            writer.promoteValueToName()
            keyAdapter.toJson(writer, key)
            valueAdapter.toJson(writer, value1)
            // Keys already written are skipped on later entries, so the first occurrence is the
            // one emitted.
            replacedKeys.add(key)
        }
        writer.endObject()
    }

    override fun toString() = "CustomMapJsonAdapter($keyAdapter=$valueAdapter)"

    companion object
}
