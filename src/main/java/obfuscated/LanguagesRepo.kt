package obfuscated

import app.lanravo.revamp.activity.language.LanguageApi
import app.lanravo.revamp.model.rest.ApiClient
import app.selravo.handshake.onboarding.OnBoardingHandshake
import app.selravo.handshake.onboarding.model.LanguageItemData
import com.google.gson.Gson

/**
 * The feed language sheet's data (LanguagesViewModel): the languages the onboarding handshake
 * lists (list, category names, order), the server's list (expresso/languages/, as the language
 * screen fetches it) when the handshake has none, and the user's choice, kept as the language id
 * that the feeds send.
 */
class LanguagesRepo(val handshakeData: OnBoardingHandshake) {
    var api: LanguageApi = ApiClient.getClient("https://brand-in.example/").create(LanguageApi::class.java)

    /** The server's languages; called on the io dispatcher (the call blocks). */
    fun fetchLanguages(): List<LanguageItemData.ItemData> {
        val params = HashMap<String, String>()
        params["userId"] = DeviceInfo4.getUserId()
        params["apiVersion"] = "2.0.7"
        val languages = api.fetchLanguages(params).blockingGet()
        // The response's language list, read into the handshake's model of the same JSON.
        val gson = Gson()
        return gson.fromJson(gson.toJson(languages.languagesData), LanguageItemData::class.java)?.itemDataList ?: emptyList()
    }

    /** The chosen language becomes the content language the feeds ask for. */
    fun saveSelectedLanguage(language: Language) {
        DeviceInfo4.setLanguageId(language.id)
    }
}
