package obfuscated

import com.google.gson.reflect.TypeToken

/**
 * Lists kept in the app's preferences as JSON (stood nowhere; written from its caller,
 * MessageListInteractionViewModel.addVisitedChannel, which reads, appends to and writes back the visited channels).
 */
class PrefsListStore(@PublishedApi internal val prefs: SharedPreferenceHelper) {
    /** The list stored under [key]; an empty one when there is none. */
    inline fun <reified T> getList(key: String): MutableList<T> {
        val json = prefs.getString(key, "")
        if (json.isEmpty()) return mutableListOf()
        return JsonEncoder2.instance.fromJson<MutableList<T>>(json, object : TypeToken<MutableList<T>>() {}.type) ?: mutableListOf()
    }

    fun <T> putList(key: String, list: List<T>) {
        prefs.putString(key, JsonEncoder2.instance.toJson(list))
    }
}
