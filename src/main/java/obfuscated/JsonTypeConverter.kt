package obfuscated

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import kotlin.reflect.typeOf

/**
 * Room type converter for [PrivateConstructorBase] values stored as JSON.
 */
class JsonTypeConverter {

    /**
     * Built once per converter. A null column value returns null without reaching fromJson.
     */
    val adapter: JsonAdapter<PrivateConstructorBase> =
        MoshiProvider.moshi.jsonAdapterFor(typeOf<PrivateConstructorBase>())

    /**
     * Converts a json string into a [PrivateConstructorBase] object.
     */
    @TypeConverter
    fun parseJson(value: String?): PrivateConstructorBase? = value?.let(adapter::fromJson)
}
