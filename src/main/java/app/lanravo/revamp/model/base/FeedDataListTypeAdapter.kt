/*
 * Turns one feed JSON element into a FeaturedData. An object whose "type" parses to 5 has its
 * "data" array read as a TypeStaggeredTrailsData list and attached to a
 * FeaturedDataTypeStaggeredTrailsData. Any other input is read as a plain FeaturedData. Each parse
 * uses a new Gson with no custom adapters, so nested values never reach this adapter again.
 */
package app.lanravo.revamp.model.base

import app.lanravo.revamp.model.TypeStaggeredTrailsData
import app.lanravo.revamp.model.base.HomeApiParsing.FeaturedData
import app.lanravo.revamp.model.base.HomeApiParsing.FeaturedDataTypeStaggeredTrailsData
import java.lang.reflect.Type
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import obfuscated.JsonValueDeserializer

class FeedDataListTypeAdapter : JsonValueDeserializer<FeaturedData<Any>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FeaturedData<Any> {
        if (json is JsonObject) {
            val jsonObject = json
            // A non-numeric "type" makes parseInt throw NumberFormatException. A missing "type"
            // key makes the asString call fail on null, so either aborts deserialization.
            val types =
                Integer.parseInt(jsonObject["type"].asString)
            // Type 5 carries a staggered trails list in "data"
            if (5 == types) {
                var staggeredTrailsData =
                    Gson().fromJson<List<TypeStaggeredTrailsData?>>(
                        jsonObject["data"],
                        object :
                            TypeToken<List<TypeStaggeredTrailsData?>?>() {}.type
                    )
                // Replacing a null result (missing or JSON-null "data") with an empty list means
                // callers always receive a list.
                if (staggeredTrailsData == null) {
                    staggeredTrailsData = ArrayList()
                }
                // The whole object is parsed again to fill the subtype's other fields. The list
                // parsed above is then set over whatever Gson put in typeStaggeredTrailsData.
                var feedSingleData =
                    Gson().fromJson<FeaturedDataTypeStaggeredTrailsData<Any>>(
                        json,
                        object :
                            TypeToken<FeaturedDataTypeStaggeredTrailsData<Any>?>() {}.type
                    )
                if (feedSingleData == null) {
                    feedSingleData = FeaturedDataTypeStaggeredTrailsData<Any>()
                }
                feedSingleData.typeStaggeredTrailsData = staggeredTrailsData
                return feedSingleData
            }
        }
        // This is reached for non-objects and for every type other than 5. A null Gson result, for
        // example from JSON null, falls back to an empty FeaturedData.
        return Gson().fromJson<FeaturedData<Any>>(
            json,
            object : TypeToken<FeaturedData<Any>?>() {}.type
        ) ?: FeaturedData<Any>()
    }
}
