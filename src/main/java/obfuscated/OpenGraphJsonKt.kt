package obfuscated

import com.facebook.share.model.ShareOpenGraphAction
import com.facebook.share.model.ShareOpenGraphObject
import com.facebook.share.model.SharePhoto
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Utility class for converting open graph actions and their object graphs to JSON.
 */
object ShareOpenGraphJsonUtility {
    /**
     * Converts a [ShareOpenGraphAction] into JSON format.
     *
     * @param action              the open graph action to convert
     * @param photoJSONProcessor  a converter to serialize photos in the object graph
     * @return the JSONObject representing the open graph action and its object graph,
     * or null if [action] is null.
     * @throws org.json.JSONException
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun toJSONObject(
        action: ShareOpenGraphAction?, photoJSONProcessor: PhotoJSONProcessor?
    ): JSONObject? {
        // A null action yields null rather than an empty object.
        if (action == null) {
            return null
        }
        val result = JSONObject()
        for (key in action.keySet()) {
            result.put(key, toJSONValue(action[key], photoJSONProcessor))
        }
        return result
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun toJSONValue(`object`: Any?, photoJSONProcessor: PhotoJSONProcessor?): Any? {
        // JSONObject.NULL keeps the key present with an explicit JSON null.
        if (`object` == null) {
            return JSONObject.NULL
        }
        // These types are valid JSON values as they are.
        if (`object` is String || `object` is Boolean || `object` is Double || `object` is Float || `object` is Int || `object` is Long) {
            return `object`
        }
        try {
            if (`object` is SharePhoto) {
                // A null processor throws here, and the catch below turns that into a null result.
                return photoJSONProcessor!!.convertToJSON(`object`)
            } else if (`object` is ShareOpenGraphObject) {
                val result = JSONObject()
                // Nested objects and list items recurse with the same processor, so photos at any
                // depth are converted.
                for (key in `object`.keySet()) {
                    result.put(key, toJSONValue(`object`[key], photoJSONProcessor))
                }
                return result
            } else if (`object` is List<*>) {
                val result = JSONArray()
                for (item in `object`) {
                    result.put(toJSONValue(item, photoJSONProcessor))
                }
                return result
            }
        } catch (exception: Exception) {
            // if for some reason we can't serialize, return null
        }
        // Any other type, or any failure above, yields null; org.json drops a key whose put value
        // is null.
        return null
    }

    /**
     * Converter to serialize photo objects within an open graph object graph.
     */
    interface PhotoJSONProcessor {
        /**
         * Converts the photo into its JSON format.
         *
         * @param photo photo to serialize
         * @return JSON representation of the photo
         */
        fun convertToJSON(photo: SharePhoto): JSONObject?
    }
}
