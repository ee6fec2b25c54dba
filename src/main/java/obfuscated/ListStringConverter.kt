/*
 * Room converters storing a string list as JSON through a Moshi adapter.
 */
package obfuscated

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import kotlin.reflect.typeOf

class ListStringConverter {
    private val listAdapter: JsonAdapter<List<String>> =
        ChatUtils2.jsonAdapterFor(MoshiProvider.moshi, typeOf<List<String>>())

    @TypeConverter
    fun fromJsonString(s: String?): List<String>? {
        // Null, empty or the literal "null" text all read back as an empty list instead of null.
        if (s == null || s.isEmpty() || s == "null") {
            return emptyList()
        }
        return listAdapter.fromJson(s)
    }

    @TypeConverter
    fun toJsonString(list: List<String>?): String? {
        return listAdapter.toJson(list)
    }
}
